/*
 * Serializable Lombok data holder for one recharge record, with its time and amount kept as
 * preformatted strings.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 充值记录详情
 */
@Data
public class RechargeDetailDto implements Serializable {

    private String name;
    private String parkName;
    private String rechargeTime;
    private String rechargeType;
    private String rechargePrice;
    /**
     * Defaults to the yuan sign, so the unit is filled even when no setter is called.
     */
    private String units = "元";
    private Long parkId;


}
