/*
 * Maps one row of the `ice_park_inoutdevice` table for MyBatis-Plus, holding a car park entrance
 * or exit lane: its identifiers, name, type, image and status, plus the per-lane settings that
 * decide which vehicle categories may pass, how fees and expired monthly cards are handled, and
 * what the display and voice outputs do. Most settings are boxed Integer flags, so a value can be
 * null. The last two fields are not columns and are carried alongside the row. Lombok generates
 * every accessor, so the class has no logic of its own.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.ellerix.cloudcenter.domain.entity.device.ParkDevice;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ToString(callSuper = false)
@Setter
@Getter
@TableName("`ice_park_inoutdevice`")
public class ParkInoutdevice implements Serializable {
    /**
     * Primary key column. Every persisted field is a boxed type, so an unset value stays null
     * rather than 0 or false. Under the default MyBatis-Plus field strategy, a null field is left
     * out of a generated update, so setting only the changed fields leaves the other columns
     * untouched.
     */
    @TableId("`id`")
    protected Long id;
    /**停车场ID**/
    @TableField("`park_id`")
    protected Long parkId;
    /**通道唯一标识**/
    @TableField("`inandout_code`")
    protected String inandoutCode;
    /**第三方通道编号**/
    @TableField("`third_inandout_code`")
    protected String thirdInandoutCode;
    /**通道名称**/
    @TableField("`inandout_name`")
    protected String inandoutName;
    /**通道类型**/
    @TableField("`inandout_type`")
    protected Integer inandoutType;
    /**通道图片**/
    @TableField("`image`")
    protected String image;
    /**通道状态**/
    @TableField("`status`")
    protected Integer status;
    /**创建时间**/
    @TableField("`create_time`")
    protected Date createTime;
    /**创建人**/
    @TableField("`adder`")
    protected String adder;
    /**修改时间**/
    @TableField("`update_time`")
    protected Date updateTime;
    /**修改人**/
    @TableField("`update_user`")
    protected String updateUser;
    /**是否允许临停车通行**/
    @TableField("`is_allow_tempcarrun`")
    protected Integer isAllowTempcarrun;
    /**是否允许无牌车通行**/
    @TableField("`is_allow_nocardrun`")
    protected Integer isAllowNocardrun;
    /**是否允许黄牌车辆通行**/
    @TableField("`is_allow_yellowcarrun`")
    protected Integer isAllowYellowcarrun;
    /**是否开启模糊匹配**/
    @TableField("`is_open_vaguetype`")
    protected Integer isOpenVaguetype;
    /**匹配查询缓存时间**/
    @TableField("`cache_expires`")
    protected Integer cacheExpires;
    /**查不到车时处理方式**/
    @TableField("`vaguetype`")
    protected Integer vaguetype;
    /**是否识别二维码**/
    @TableField("`is_open_qrcodetype`")
    protected Integer isOpenQrcodetype;
    /**是否允许新能源车辆通行**/
    @TableField("`is_allow_newenergycarrun`")
    protected Integer isAllowNewenergycarrun;
    /**是否允许访客车通行**/
    @TableField("`is_allow_visit_car`")
    protected Integer isAllowVisitCar;
    /**是否允许月卡车通行**/
    @TableField("`is_allow_month_car`")
    protected Integer isAllowMonthCar;
    /**是否允许过期月卡车出场**/
    @TableField("`is_allow_overtime_car`")
    protected Integer isAllowOvertimeCar;
    /**月卡车过期多久(天)**/
    @TableField("`over_time_day`")
    protected Integer overTimeDay;
    /**过期后仍不允许出场的时间**/
    @TableField("`overtime_monthly_card`")
    protected Integer overTimeMonthlyCard;
    /**是否允许内部车通行**/
    @TableField("`is_allow_back_car`")
    protected Integer isAllowBackCar;
    /**是否允许VIP白名单通行**/
    @TableField("`is_allow_vip_car`")
    protected Integer isAllowVipCar;
    /**VIP白名单车类型**/
    @TableField("`vip_car_type_id`")
    protected String vipCarTypeId;
    /**异常车出口是否收费**/
    @TableField("`is_allow_abcar`")
    protected Integer isAllowAbcar;
    /**出口是否收费**/
    @TableField("`is_fee`")
    protected Integer isFee;
    /**是否主入口**/
    @TableField("`is_master`")
    protected Integer isMaster;
    /** 区域id**/
    @TableField("`region_id`")
    protected Long regionId;

    /**是否允许蓝牌车通行**/
    @TableField("`is_allow_bluerun`")
    protected Integer isAllowBluerun;
    /**是否允许储值车通行**/
    @TableField("`is_allow_stored_car`")
    protected Integer isAllowStoredCar;
    /**显示终端**/
    @TableField("`display_terminal`")
    protected Integer displayTerminal;
    /**LED卡类型**/
    @TableField("`ledcard_type`")
    protected Integer ledcardType;
    /**语音播报类型**/
    @TableField("`tts_type`")
    protected Integer ttsType;
    /**处理周期范围类型**/
    @TableField("`range_type`")
    protected Integer rangeType;
    /**休息日提前年卡宽限天数**/
    @TableField("`diff_work_day`")
    protected Integer diffWorkDay;

    /** 设备信息**/
    @TableField(exist = false)
    private List<ParkDevice> devices;

    /**
     * Marked exist = false, like devices above, so MyBatis-Plus never reads or writes it. Callers
     * must fill it, and devices, themselves. Unlike the column fields, these two are private, so a
     * subclass reaches them only through the generated accessors.
     */
    @TableField(exist = false)
    private String parkCode;
}
