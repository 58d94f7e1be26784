/*
 * Holds one space number linked to a month card id, with Lombok generating accessors, equals and
 * hashCode.
 */
package com.ellerix.cloudcenter.domain.entity.monthcar;

import lombok.Data;

import java.io.Serializable;

/**
 * 月卡多车位绑定记录
 */
@Data
public class MonthSpace implements Serializable {
    private Long id;

    /**
     * 月卡id
     */
    private Long monthId;

    /**
     * 车位号
     */
    private String spaceNum;
}
