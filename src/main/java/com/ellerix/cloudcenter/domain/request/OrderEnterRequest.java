/*
 * Serializable parameter object for a vehicle presence query, identified by park code, plate and a
 * start and end time. Lombok generates its accessors, equals and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 在场查询参数实体
 *
 */
@Data
public class OrderEnterRequest implements Serializable {

    @NotNull
    private String parkCode;
    @NotNull
    private String plateNum;
    /**
     * Both time bounds are plain Long values; nothing here checks that start precedes end.
     */
    @NotNull
    private Long startTime;
    @NotNull
    private Long endTime;

    /**
     * 是否免费
     */
    private Integer isFree = 0;
    /**
     * 是否允许多次探访
     */

    @NotNull
    private Integer isAllowManyTimes;

    /**
     * 允许探访次数
     */
    private Integer allowVisitNum;

    /**
     * 用户探访记录id
     */
    private Long visitId;

    /**
     * Has no annotation and no default, so it is null unless supplied.
     */
    private Integer type;

}
