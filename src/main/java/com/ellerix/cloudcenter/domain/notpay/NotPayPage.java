/*
 * Page of unpaid records carrying one count and two money totals; Lombok's generated equality
 * compares only these three fields, not the inherited page fields.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.common.domain.Page;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * @desc: 未支付列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NotPayPage<T> extends Page<T> {
    
    private Integer totalNum;
    
    private BigDecimal totalPrice;
    
    private BigDecimal paidPrice;
    
}
