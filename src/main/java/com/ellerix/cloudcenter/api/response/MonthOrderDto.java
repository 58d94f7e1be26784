/*
 * Monthly-card order record. plateNum may hold several comma-separated plates, and the period uses
 * Dates while payTime is an Integer count of seconds.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 月卡订单
 */
@Data
public class MonthOrderDto implements Serializable {

    private Long id;
    private String tradeNo;
    private Long parkId;
    private String parkName;
    private String productName;
    /** 车牌, 逗号分隔 */
    private String plateNum;
    private Date startTime;
    private Date endTime;
    private BigDecimal totalPrice;
    /** 2已支付 */
    private Integer payStatus;
    /** 支付时间, 秒 */
    private Integer payTime;
}
