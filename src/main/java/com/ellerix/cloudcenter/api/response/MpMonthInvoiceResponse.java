/*
 * Invoice details for a monthly-pass purchase, all held as strings: park, trade number, product,
 * start and end times and total price.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates only getters and toString here, and the setters are written by hand; with no
 * equals or hashCode, two instances compare by identity.
 */
@ToString
@Getter
public class MpMonthInvoiceResponse implements Serializable {

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    private String parkName;

    private String tradeNo;

    private String productName;

    private String startTime;

    private String endTime;

    private String totalPrice;
}
