package com.ellerix.cloudcenter.domain.entity.vehicle;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 车牌信息
 * </p>
 */
@Getter
@Setter
@ToString
@SuppressWarnings("all")
public class VehiclePlate implements Serializable {

    /**
     * 编号
     */
    private Long id;
    /**
     * 车辆编号
     */
    private Integer relId;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 车牌
     */
    private String plateNum;
    /**
     * 开始日期
     */
    private String startTime;
    /**
     * 结束日期
     */
    private String endTime;
}
