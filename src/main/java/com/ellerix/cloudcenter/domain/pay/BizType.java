/*
 * Enumerates payment business kinds, pairing each integer code from 1 to 6 with a description that
 * the getters return.
 */
package com.ellerix.cloudcenter.domain.pay;

public enum BizType {
    PARK_PAY(1,"停车缴费"),
    MONTH_PAY(2,"月卡续租"),
    PARK_VIP_PAY(3,"车场VIP缴费"),
    DISCOUNT_PAY(4, "商户充值"),
    MONTH_OPEN_PAY(5, "月卡开卡"),
    MINI_OPEN_PAY(6, "小程序开卡"),
    ;
    int bizType;
    String desc;

    public int getBizType() {
        return this.bizType;
    }

    public String getDesc() {
        return this.desc;
    }

    BizType(int bizType, String desc) {
        this.bizType = bizType;
        this.desc = desc;
    }
}
