package com.ellerix.cloudcenter.domain.pay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The no-args constructor and the builder apply the MINI_OPEN_PAY default to bizType. The
 * all-args constructor takes bizType as given, so it stays null if passed null.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MiniOrdersDTO implements Serializable {
    /**
     * 支付类型
     */
    @Builder.Default
    private Integer bizType = BizType.MINI_OPEN_PAY.getBizType();

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 账单编号
     */
    private List<String> orderNums;

    /**
     * 交易流水号
     */
    private String outTradeNo;

    /**
     * 交易流水号 key:orderNum value:流水号
     */
    Map<String, String> tradeNoMap;

    /**
     * 支付时间
     */
    private Long payTime;
}
