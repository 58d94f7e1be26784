/*
 * Holds the settings of a one-time charge rule as a Lombok @Data bean, so getters, setters,
 * equals, hashCode and toString are generated; on/off options are Integer fields, amounts are
 * Float fields, and large-vehicle amounts sit in their own parallel fields.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;

/**
 * 一次收费规则
 */
@Data
public class ChargeOnce implements Serializable {

    /**
     * A fixed version keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
    //计费类型ID
    private String billtypecode;
    //是否自然日收费
    private Integer isnaturaldayfee;
    //日夜收费标识
    private Integer dayornightfeemark;
    //是否开启一次收费
    private Integer isopenoncecharge;
    //一次收费的费用
    private Float oncechargefee;
    //是否开启其他时段的二次收费
    private Integer isopenother2;
    //时段范围
    private Integer timeFrame;
    //时段范围内的二次收费
    private Float timeFrameOncefee;
    //其他时段二次收费
    private Float otherTimeframeOncefee;
    //是否启用过夜费
    private Integer isattachoption;
    //过夜的时间点
    private Integer overTime;
    //过夜费
    private Float addOvernightFee;

    //大车一次收费相关

    //大车一次收费
    private Float oncechargefeeBig;

    //大车时段范围内的二次收费
    private Float timeFrameOncefeeBig;

    //大车其他时段二次收费
    private Float otherTimeframeOncefeeBig;

    //大车过夜费
    private Float addOvernightFeeBig;
}
