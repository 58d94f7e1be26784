/*
 * Groups recharge records by month: a year-month label, the month's total as text, and its
 * entries.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录列表
 */
@Data
public class RechargeListDto implements Serializable {
    private String yearMonth;
    private String monthRechargeAmount;
    /**
     * Has no default, unlike the detail object, so it stays null unless set.
     */
    private String units;
    private List<SubRechargeListDto> details;



}
