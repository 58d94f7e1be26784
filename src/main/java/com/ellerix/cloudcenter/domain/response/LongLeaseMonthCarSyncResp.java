/*
 * Returns the monthly card info id and record id that a sync produced, through Lombok-generated
 * accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 长租月卡同步处理结果
 */
@Data
public class LongLeaseMonthCarSyncResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 月卡信息 id */
    private Long monthInfoId;
    /** 月卡记录 id */
    private Long monthRecordId;
}
