/*
 * Carries one month-card record for syncing as a Serializable bean whose getters, setters, equals,
 * hashCode and toString come from Lombok's @Data.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Boss 月卡同步对象。
 */
@Data
public class BossMonthCarSyncDto implements Serializable {

    /**
     * Fixed so the serialized form keeps the same id across recompiles.
     */
    private static final long serialVersionUID = 1L;

    private Long cardId;
    private Long parkId;
    private String companyName;
    private String cardOwner;
    private String plateNumber;
    private String telephone;
    private String spaceNo;
    private Integer plotCount;
    private Date beginDate;
    private Date endDate;
    private Integer cardStatus;
    private Long regionId;
    private String operAccount;
    private String remark;
    /** 月卡操作类型 */
    private Integer monthCardOperType;
}
