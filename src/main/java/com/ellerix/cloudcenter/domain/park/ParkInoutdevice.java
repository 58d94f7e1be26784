package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ParkInoutdevice implements Serializable {

    /**
     * parkId is a Long here but an Integer in the other park entities, so comparing them needs an
     * explicit conversion.
     */
    private Long    id;
    private Long    parkId;
    private String  inandoutCode;
    private String  inandoutName;
    private Integer inandoutType;
    private Integer status;
    /**
     * The timestamps are plain Strings rather than Dates, so sorting or comparing them depends on
     * the text format.
     */
    private String  createTime;
    private String  adder;
    private String  updateTime;
    private String  updateUser;

    /**
     * The 0/1 flags are Integer wrappers and may be null, and auto-unboxing a null one throws
     * NullPointerException.
     */
    private Integer isAllowTempcarrun; // 是否允许临时车入场 0不允许，1允许
    private Integer isAllowNocardrun; // 是否允许非本场月租车入场 0不允许，1允许
    private Integer isAllowYellowcarrun; // 是否允许黄牌车入场 0不允许，1允许
    private Integer isOpenVaguetype; // 是否开启模糊车牌 0 关闭，1开启
    private Integer vaguetype; // 模糊车牌 1：剩士 2：现s 3：已s
    private Integer isOpenQrcodetype; // 1开启二维码，0 关闭 ；
    private Integer cacheExpires; // 缓存时间 当车辆识别多长时间后可以进场 秒为单位
    private String  thirdInandoutCode;
    private Integer isAllowNewenergycarrun; // 是否允许新能源车入场 0不允许，1允许

    private Integer isAllowVisitCar; // 是否允许访客车入场 0不允许，1允许
    private Integer isAllowMonthCar; // 是否允许封闭月卡车入场 0不允许，1允许
    private Integer isOverTimeMonth; // 是否包期（闭卡压线放行/过期） 0关闭，1开启
    private Integer overTimeDay; // 包期延长天数
    private Integer overTimeMonthlyCard; // 限制同一个月内过期天数
    private Integer isAllowBackCar; // 是否允许倒车入场 0:不允许；1：允许
    private Integer isFee; // 是否计费 0：否，1：是
    private Integer isMaster; // 是否主通道，0否，1是
    private Integer regionId; // 后台区域Id
    private Integer isAllowOvertimeCar; // 是否允许超期车出场 0不允许 1允许
    private Integer isAllowAbcar; // 是否允许残保车入场 0不允许 1允许
    private Integer isAllowVipCar; // 是否允许vip车入场
    private String  vipCarTypeId;
    private Integer isAllowBluerun; // 是否允许blue车入场 0不允许 1允许
    private Integer isAllowStoredCar; // 是否允许储值车入场 0不允许 1允许

}
