package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * actionTime is a formatted String, while enterTime and exitTime pack fourteen yyyyMMddHHmmss
 * digits into a Long. Comparing those Longs numerically therefore orders them by time.
 */
@Getter
@Setter
@ToString
public class EnexDetailDto implements Serializable {

    /**
     * 记录Id
     */
    private Long id;

    /**
     * 停场名称
     */
    private String parkName;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 计费状态 1：已离场 4：免费离场 5：待支付
     */
    private String status;

    /**
     * 门闸编号
     */
    private String gateName;

    /**
     * 进出场时间yyyy-MM-dd HH:mm:ss
     */
    private String actionTime;

    /**
     * 进出场类型 1：进场 2：出场
     */
    private Integer recordType;

    /**
     * 入场记录Id
     */
    private String enterNo;

    /**
     * 出场记录Id
     */
    private String exitNo;

    /**
     * 入场时间 yyyyMMddHHmmss
     */
    private Long enterTime;

    /**
     * 出场时间 yyyyMMddHHmmss
     */
    private Long exitTime;

    /**
     * 停车场Id
     */
    private Long parkId;

    /**
     * 业务状态 1：正常放行 2：待支付 3：迟缴临离 4：追损临离
     */
    private Integer serviceStatus;

}
