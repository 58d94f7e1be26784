/*
 * Serializable Lombok data holder for one recharge entry inside a monthly RechargeListDto group.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class SubRechargeListDto implements Serializable {


    private Integer recordId;

    private String name;

    private String rechargeTime;

    private String rechargeType;

    private String rechargePrice;
}
