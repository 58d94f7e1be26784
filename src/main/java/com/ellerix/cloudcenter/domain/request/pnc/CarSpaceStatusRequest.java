package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * CarSpaceStatusRequest
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CarSpaceStatusRequest implements Serializable {

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 1场内，2场外
     */
    private Integer type;

    /**
     * 查询时间戳（秒）
     */
    private Long time;

    /**
     * 1:入场流程
     * 2 出场流程
     */
    private Integer enterExitType;
}
