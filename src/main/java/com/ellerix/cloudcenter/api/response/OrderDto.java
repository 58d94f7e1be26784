/*
 * One payment record row, where type separates the two kinds; totalPrice is a string, while
 * payTime is Long seconds.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 车主端缴费记录 (临停缴费与月卡订单)
 */
@Data
public class OrderDto implements Serializable {

    private Long id;
    /** 1临停 2月卡 */
    private Integer type;
    private String tradeNo;
    private String plateNum;
    private String parkName;
    private String totalPrice;
    /** 支付时间, 秒 */
    private Long payTime;
}
