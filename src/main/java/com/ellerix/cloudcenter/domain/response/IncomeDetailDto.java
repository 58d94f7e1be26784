package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 月对账结果数据
 */
@Getter
@Setter
@ToString
public class IncomeDetailDto implements Serializable {

    /** 订单id */
    private Long id;

    /** 停车场名称 */
    private String parkName;

    /** 车牌号 */
    private String plateNum;

    /** 停车时长 */
    private String parkTime;

    /** 实付金额 */
    private String paidPrice;

    /** 支付方式 */
    private String payWay;

    /** 支付时间 */
    private String payTime;

}
