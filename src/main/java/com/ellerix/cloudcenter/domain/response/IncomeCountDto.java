/*
 * Holds summed income as a Double and the number of payments as a Long, through Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class IncomeCountDto implements Serializable {
    
    /**
     * 总收入
     */
    private Double totalIncome;
    /**
     * 总支付笔数
     */
    private Long totalPayCount;

}
