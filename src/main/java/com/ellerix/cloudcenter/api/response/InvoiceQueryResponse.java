/*
 * Invoice query result whose accessors, equals, hashCode and toString are generated by Lombok's
 * @Data.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceQueryResponse implements Serializable {

    private String plateNums;
    private Integer orderCount;
    private Integer ticketStatus;
    private String taxpayerName;
    private String ticketSn;
    private Double totalPrice;
    private Double ticketPrice;
    private Double taxPrice;
    private String buyerTitle;
    /**
     * Commit and ticket times are plain Long numbers rather than date types.
     */
    private Long commitTime;
    private Long ticketTime;
}
