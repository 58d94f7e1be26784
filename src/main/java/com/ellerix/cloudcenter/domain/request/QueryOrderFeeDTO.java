/*
 * Holds the parameters of a parking-fee query: park, lane, plate, the paying user, and the payment
 * method and channel. Lombok generates the accessors, equals/hashCode, both constructors and a
 * builder; type is meant to hold EXIT_PAY or ENTER_PAY.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class QueryOrderFeeDTO implements Serializable {

    /**
     * 出口扫描接口用的type
     */
    public static final String EXIT_PAY = "1";
    /**
     * 入口扫描接口用的type
     */
    public static final String ENTER_PAY = "2";
    /**
     * 停车场唯一标识
     */
    private String parkCode;

    /**
     * 车道ID
     */
    private String channelId;

    /**
     * 车牌号码
     */
    private String plateNum;

    /**
     * 支付方式 1微信 2支付宝 3 云闪付 4 银联
     */
    private Integer payWay;

    /**
     * 用户标识(小程序或公众号用户时)
     */
    private String openId;

    private String userId;

    /**
     * 支付来源设备IP地址
     */
    private String spbillCreateIp;

    /**
     * 是否扫码端扫码触发(1:出口扫码，2:入口扫码)
     */
    private String type;

    /**
     * 是否直接查询出场 type = 1, type = 2时 false
     */
    @Builder.Default
    private String exit = "0";
    /**
     * 支付渠道
     */
    private Integer payChannel;
    /**
     * 支付终端
     */
    private String payTerminal;
    /**
     * 小程序用户ID
     */
    private Integer mpUserId;
}
