/*
 * Groups recharge records by month, with that month's total amount as text, a currency unit and
 * the individual records.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RechargeListDto implements Serializable {
    /**
     * 年份日期
     */
    private String yearMonth;
    /**
     * 充值金额
     */
    private String monthRechargeAmount;

    /**
     * 货币单位
     */
    private String units ;

    private List<SubRechargeListDto> details;

}
