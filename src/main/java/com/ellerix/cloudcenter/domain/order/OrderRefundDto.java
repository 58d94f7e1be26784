/*
 * Serializable refund request for one trade in one park, with reason, attachment, operator account
 * and Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderRefundDto implements Serializable {

    private Long parkId;
    private String tradeNo;
    private String refundReason;
    private String attachment;
    private String operAccount;
}
