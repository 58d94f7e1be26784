/*
 * Reports a completed monthly-card payment: which card record and product, how many, the covered
 * period and the trade number.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 月卡缴费完成
 */
@Data
public class MonthPayRequest implements Serializable {

    private Integer monthInfoId;

    private Integer productId;

    /** 购买数量 */
    private Integer productNum;

    private Date startTime;

    private Date endTime;

    private String tradeNo;
}
