/*
 * Holds one long-lease monthly card sync request: the card and its owner, main plate, validity
 * dates, payment and refund details, the plates and region ids it covers, plus status and product
 * id. Lombok's @Data generates the accessors, equals, hashCode and toString, so the dates and
 * lists are handed out by reference, not copied.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 长租月卡同步请求体
 */
@Data
public class LongLeaseMonthCarSyncDto implements Serializable {
    /**
     * Pinned so Java serialization does not derive a version from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    private Long leaseId;
    private Long parkId;
    private Integer cardProperty;
    private String cardOwner;
    private String mainPlate;
    private Integer plotCount;
    private Integer buyCount;
    private Date beginDate;
    private Date endDate;
    private Integer deleteFlag;
    private Integer payMethod;
    private String spaceNo;
    private String phone;
    private BigDecimal payMoney;
    private String operAccount;
    private String remark;
    private Integer monthCardOperType;
    private List<PlateItem> plates;
    private List<Long> regionIds;

    private BigDecimal refundMoney;
    private Integer refundMethod;
    private String refundReason;
    /**
     * 长租月卡状态
     */
    private Integer leaseStatus;
    /**
     * 月卡商品 id
     */
    private Long monthProductId;

    /**
     * Must be Serializable too, since plates are serialized with the outer object.
     */
    @Data
    public static class PlateItem implements Serializable {
        private static final long serialVersionUID = 1L;
        private String plateNum;
        private String owner;
        private String phone;
    }
}
