/*
 * Lombok @Data entity for one day/night capped billing mode of a car park, with no logic of its
 * own. It holds the free time, cap switch, cap amount, division time, and the span step with its
 * rate. It keeps a separate big-vehicle cap and rate, plus a flag for pricing big and small
 * vehicles apart. Its billtypecode field also appears on Charge24chargeSet, the per-span rate
 * entity.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 日夜封顶方式(收费员端使用)实体类
 */
@Data
public class Charge24charge implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper types are used for every field here, so any field can stay null when unset, which a
     * primitive could not.
     */
    private Integer id;

    /**
     * 收费方式代码
     */
    private String billtypecode;

    /**
     * 收费方式名称
     */
    private String billtypename;

    /**
     * 车场索引
     */
    private Integer parkId;

    /**
     * 免费时间
     */
    private Integer freetime;

    /**
     * 是否启用日夜封顶
     */
    private Integer daynightmaxfeeusing;

    /**
     * 日夜封顶金额
     */
    private Float daynightmaxfee;

    /**
     * 划分时间
     */
    private Integer divisionTime;

    /**
     * 1代表第二天才生效
     */
    private Integer isOverTimeSet;

    /**
     * 周期的时间段
     */
    private Integer feespantimestep;

    /**
     * 期限内费率
     */
    private Float feespanratestep;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 备注
     */
    private String remark;

    /**
     * 添加人
     */
    private String adder;

    /**
     * 添加时间
     */
    private Date addtime;

    /**
     * 修改人
     */
    private String updateUser;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 日夜封顶金额(大车)
     */
    private Float daynightmaxfeeBig;

    /**
     * 周期的费率(大车)
     */
    private Float feespanratestepBig;

    /**
     * 是否区分大小车设置1是0否
     */
    private Integer isSmallbigcarSet;

    /**
     * 封顶金额类型: 0=日间封顶金额;1=夜间封顶金额
     */
    private Integer maxFeeType;

    /**
     * 封顶次数: 0=日夜共用封顶次数;1=日夜分别封顶次数
     */
    private Integer countType;
}
