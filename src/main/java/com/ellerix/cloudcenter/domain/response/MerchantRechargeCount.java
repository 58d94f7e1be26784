/*
 * Serializable record of a payment way with recharge and refund amounts as BigDecimal.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class MerchantRechargeCount implements Serializable {

    private String payWay;

    private BigDecimal amount;

    private BigDecimal refundAmount;
}
