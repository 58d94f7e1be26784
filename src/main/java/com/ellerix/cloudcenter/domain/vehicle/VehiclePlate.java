package com.ellerix.cloudcenter.domain.vehicle;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆车牌关联表
 */
@Getter
@Setter
@ToString
public class VehiclePlate implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 车辆关联表全局id
     */
    private Integer relId;

    /**
     * 车牌状态 0.已解绑 1.已绑定
     */
    private Integer status;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 开始有效时间
     */
    private String startTime;

    /**
     * 结束有效时间
     */
    private String endTime;

}
