package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 停车场收费金额统计
 */
@Getter
@Setter
@ToString
public class IncomeCountDto implements Serializable {

    /**
     * 收费总金额
     */
    private Double totalIncome;

    /**
     * 总的缴费次数
     */
    private Long totalPayCount;
}
