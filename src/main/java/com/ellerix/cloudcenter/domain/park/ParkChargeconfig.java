/*
 * Holds one parking lot's billing-mode setting as a serializable record. Lombok @Data generates
 * its getters, setters, equals, hashCode and toString, and a nested enum lists three billing modes
 * with int codes.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;

import lombok.Data;

/**
 * 收费方式配置实体
 */
@Data
public class ParkChargeconfig implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    private Integer id;
    /**
     * 停车场ID
     */
    private Integer parkId;
    /**
     * 收费方式代码
     */
    private String billtypecode;
    /**
     * 收费方式
     */
    private Integer billtype;
    /**
     * 是否默认，1：默认，0非默认
     */
    private Integer defaultCharge;
    /**
     * 收费方式描述
     */
    private String billtypename;

    /**
     * 状态，0可以使用，1不可以使用
     */
    private Integer status;

    /**
     * The constructor stores each constant's code in type, so 二十四小时计费.type is 3.
     */
    public enum BilltypeEnum{
        通用自然天(1),
        白天夜间收费(2),
        二十四小时计费(3);

        public int type;

        BilltypeEnum(int type){
            this.type = type;
        }

    }

}
