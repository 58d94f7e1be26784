/*
 * One park where a plate holds a monthly card, identified by id, code and name.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 车牌有月卡的车场
 */
@Data
public class MonthParkResponse implements Serializable {

    private Long parkId;
    private String parkCode;
    private String parkName;
}
