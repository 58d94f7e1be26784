package com.ellerix.cloudcenter.domain.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 聚合支付订单过来的数据格式
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderPayResultVo implements Serializable {
    /**
     * 订单号
     */
    private String orderNum;
    /***
     * 场内编号
     */
    private Long parkId;
    /**
     * 支付时间
     */
    private Date payDate;
    /**
     * 实际支付
     */
    private BigDecimal paidPrice;
    /**
     * 优惠金额
     */
    private BigDecimal discountPrice;
    /**
     * 应收金额
     */
    private BigDecimal totalPrice;
    /**
     * 实际用现金支付
     */
    private BigDecimal actualCash;
    /**
     * 支付方式
     */
    private Integer payWay;
    /**
     * 优惠券减免金额
     */
    private BigDecimal redPackRet;
    /**
     * 支付渠道编号
     */
    private String channelId;
    /***
     * 区域标识 0:国内 1:EU
     */
    private Integer regionId;
}
