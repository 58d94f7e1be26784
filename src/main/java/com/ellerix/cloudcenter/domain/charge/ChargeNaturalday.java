/*
 * Describes a parking lot's charging scheme as a serializable bean: its billing method, free time,
 * caps for small and large vehicles, and who added or last changed it. maxFeeType starts at 1, so
 * a new instance means charging per visit until it is set otherwise.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all fields, including the
 * audit fields.
 */
@Data
public class ChargeNaturalday implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it stays null until assigned.
     */
    private Integer id;

    /**
     * 收费方式编号
     */
    private String billtypecode;

    /**
     * 收费方式名称
     */
    private String billtypename;

    /**
     * 车场id
     */
    private Integer parkId;

    /**
     * 收费方式(1:非自然天计费)(2:自然天计费)(3:分时段自然天计费)
     */
    private Integer billmethod;

    /**
     * 逢未工作日收费方式(1:非自然日按固定小时时段)
(2:不收费)
(3:自然日按固定小时时段)
     */
    private Integer noworkBillmethod;

    /**
     * 是否执行计次(0:否),(1:是)
     */
    private Integer isspecialdaycharge;

    /**
     * 执行计次的22种情况
     */
    private Integer specialdaytype;

    /**
     * 免费时长
     */
    private Integer freetime;

    /**
     * 是否有日夜封顶费有值就有(参考枚举值)
     */
    private Integer daynightmaxfeeusing;

    /**
     * 封顶费率(小车)
     */
    private Float daynightmaxfee;

    /**
     * 状态(表示从未启用开始,逻辑删除)
     */
    private Integer status;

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
     * 日志用户账号|用户id
     */
    private String updateUser;

    /**
     * 日志时间
     */
    private Date updateTime;

    /**
     * 封顶费率(大车)
     */
    private Float daynightmaxfeeBig;

    /**
     * 是否区分大小车(0:否)
(1:是)
     */
    private Integer isSmallbigcarSet;

    /**
     * 封顶类型
(1:按次收费)(2:封顶)
     */
    private Integer maxFeeType=1;

    /**
     * 保存是计天还是计时
     */
    private Integer countType;

}
