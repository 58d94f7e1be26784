/*
 * Holds one payment record as plain fields with no logic; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Generated equals and hashCode use every field, so equal ids alone don't make two records equal.
 */
@Data
public class OrderPayDto implements Serializable {

    private Integer id;
    private String parkName;
    private String plateNumber;
    private Integer type;
    private Date payTime;
    private String tradeNo;
    private Integer payWay;
    private Integer payChannel;
    /**
     * Prices are stored as strings, unlike the numeric amount fields below.
     */
    private String totalPrice;
    private String paidPrice;
    private String discountPrice;
    private String userAccount;
    private Long parkTime;
    private String parkTimeStr;
    private String orderNum;
    private Integer carType;
    /**
     * The String and Long forms of each time are separate fields; nothing here keeps them in step.
     */
    private String enterTime;
    private String exitTime;
    private Long enterTimeLong;
    private Long exitTimeLong;
    private String enterName;
    private String exitName;
    private String imgUrl;
    private Long parkId;
    private Long lastPayTime;
    private Long actualCash;
    private Long redpackRet;
    private String payTerminal;
    private Double paidCash;
    private Double redPackage;
    private Double storeCardPrice;
    private String payFrom;
    private Integer payAisle;
    private Integer payType;
    private String refundFailMsg;
    private Integer refundStatus;
}
