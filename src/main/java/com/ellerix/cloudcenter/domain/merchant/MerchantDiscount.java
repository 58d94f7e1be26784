/*
 * Lombok holder of a merchant's discount settings in a park: its amountday value and its deduction
 * type code.
 */
package com.ellerix.cloudcenter.domain.merchant;

import lombok.Data;

import java.io.Serializable;

@Data
public class MerchantDiscount implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer parkId;

    private Long merchantId;

    private Integer amountday;

    /** 1延迟扣除 */
    private Integer deductType;
}
