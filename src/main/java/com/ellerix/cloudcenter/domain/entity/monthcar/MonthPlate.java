/*
 * Ties one plate number to a month card and a park by their ids.
 */
package com.ellerix.cloudcenter.domain.entity.monthcar;

import lombok.Data;

import java.io.Serializable;

/**
 * 月卡多车牌信息
 */
@Data
public class MonthPlate implements Serializable {
    private Long id;

    private Long monthId;

    private Long parkId;

    private String plateNum;
}
