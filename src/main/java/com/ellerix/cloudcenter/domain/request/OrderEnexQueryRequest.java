package com.ellerix.cloudcenter.domain.request;

import lombok.Data;
import lombok.ToString;

/**
 * 订单进出场查询请求
 */
@ToString
@Data
public class OrderEnexQueryRequest extends BaseQueryRequest {

    /**
     * 车场Code
     */
    private String parkCode;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 不带车牌
     */
    private Boolean isNoPlate;
}
