package com.ellerix.cloudcenter.domain.order;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 出场支付记录JavaBean
 */
@Data
@EqualsAndHashCode
@ToString
public class ExitRecordListDTO implements Serializable {

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 支付流水号
     */
    private String tradeNo;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 车场名
     */
    private String parkName;

    /**
     * 支付时间
     */
    private Long payTime;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 交易金额
     */
    private String payPrice;
}
