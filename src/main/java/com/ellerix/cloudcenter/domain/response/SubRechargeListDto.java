/*
 * One recharge entry within a monthly recharge list; Lombok @Data generates its accessors, equals,
 * hashCode and toString from these five fields.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class SubRechargeListDto implements Serializable {

    /**
     * 充值信息id
     */
    private Integer recordId;
    /**
     * 充值信息名字
     */
    private String name;
    /**
     * 充值日期
     */
    private String rechargeTime;
    /**
     * 充值类型
     */
    private Integer rechargeType;
    /**
     * 充值金额
     */
    private String rechargePrice;
}
