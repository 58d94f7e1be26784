/*
 * Carries the filters for the misrecognition record query: the inherited ShamPlate fields plus
 * alarm-time and create-time ranges and limitCount.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import com.ellerix.park.domain.entity.ShamPlate;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * 误识流水查询参数
 */
@SuppressWarnings("serial")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class ShamPlateParam extends ShamPlate {

    /**
     * Both alarm-time bounds are LocalDateTime values and stay null until a setter is called.
     */
    protected LocalDateTime minAlarmTime;

    protected LocalDateTime maxAlarmTime;

    protected LocalDateTime minCreateTime;

    protected LocalDateTime maxCreateTime;

    protected Long limitCount;
}
