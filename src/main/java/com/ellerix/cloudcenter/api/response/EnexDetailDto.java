package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆进出场明细
 */
@Getter
@Setter
@ToString
public class EnexDetailDto implements Serializable {

    /**
     * Only accessors and toString are generated, not equals or hashCode, so two instances with
     * identical fields are still not equal and hash separately.
     */
    private Long id;

    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 车辆状态
     */
    private String status;

    /**
     * 入场车道
     */
    private String gateName;

    /**
     * 动作时间
     */
    private String actionTime;

    /**
     * 记录类型  0：进场 1：出场
     */
    private Integer recordType;

    /**
     * 入场记录编号
     */
    private String enterNo;

    /**
     * 出场记录编号
     */
    private String exitNo;

    /**
     * 进场时间
     */
    private Long enterTime;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 停车场ID
     */
    private Long parkId;

    /**
     * 业务状态 1：正常放行 2：待支付 3：迟缴临离 4：追损临离
     */
    private Integer serviceStatus;
}
