/*
 * Report totals for new and renewed monthly passes, a cumulative count and refunds, where every
 * double field is written to JSON through CustomerDoubleSerialize.
 */
package com.ellerix.cloudcenter.api.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ellerix.cloudcenter.domain.order.CustomerDoubleSerialize;
import lombok.Data;

import java.io.Serializable;

/**
 * Unset double fields read as 0, while the Integer counts stay null until assigned.
 */
@Data
public class MonthReportDto implements Serializable {

    /** 新增月卡数量 */
    private Integer addMonthCount;

    /** 新增月卡金额 */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double addMonthMoney;

    /** 续费月卡数量 */
    private Integer renewMonthCount;

    /** 续费月卡金额 */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double renewMonthMoney;

    /** 月租户累计次数 */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double monthTotalCount;
    /** 月卡回退金额 */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double refundMoney;

}
