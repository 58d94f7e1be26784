/*
 * Serializable data holder with no logic or validation of its own; Lombok @Data generates the
 * getters, setters, equals, hashCode and toString. It groups card fields, a nested plate list,
 * region ids and refund fields into one object.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 分时月卡同步传输DTO
 */
@Data
public class TimeSharingMonthCarSyncDto implements Serializable {
    /**
     * Fixed at 1L, so Java serialization treats streams written under the same value as
     * compatible; changing it rejects previously serialized objects.
     */
    private static final long serialVersionUID = 1L;

    // 分时月卡基础信息
    private Long timeSharingId;
    private Long parkId;
    private Integer cardProperty;
    private String cardOwner;
    private String mainPlate;
    private Integer plotCount;
    private Integer buyCount;
    private Date beginDate;
    private Date endDate;
    private Date timeBegin;
    private Date timeEnd;
    private Integer deleteFlag;
    private Integer payMethod;
    private String spaceNo;
    private String phone;
    private BigDecimal payMoney;
    private String operAccount;
    private String remark;
    private Integer monthCardOperType;

    // 关联数据
    private List<PlateItem> plates;
    private List<Long> regionIds;
    private BigDecimal refundMoney;
    private Integer refundMethod;
    private String refundReason;
    private Integer leaseStatus;
    private Long monthProductId;

    /**
     * 车牌信息
     */
    @Data
    public static class PlateItem implements Serializable {
        /**
         * Kept separate from the outer UID, so this nested class is versioned on its own.
         */
        private static final long serialVersionUID = 1L;
        private String plateNum;
        private String owner;
        private String phone;
    }
}
