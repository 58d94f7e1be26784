package com.ellerix.cloudcenter.domain.refund;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 退款管理查询条件DTO
 *
 */
@Data
@Builder
public class RefundQueryDTO implements Serializable {
    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 可访问的停车场ID列表（结合权限过滤）
     */
    private List<Long> parkIds;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 慧事通商户名称
     */
    private String merchantName;

    /**
     * 车辆进场时间 - 开始时间
     */
    private String startTime;

    /**
     * 车辆离场时间 - 结束时间
     */
    private String endTime;

    /**
     * 退款流水号
     */
    private String refundTradeNo;

    /**
     * 支付流水号
     */
    private String payTradeNo;

    /**
     * 订单类型（停车场类型）
     * 1:固定车,2:临时车,3:储值车,5:免费车
     */
    private List<Integer> types;

    /**
     * 退款状态
     * 0:发起退款,1:退款中,2:退款成功,3:退款失败
     */
    private List<Integer> refundStatus;

    /**
     * 退款类型
     * 0:微信,1:账户余额,2:微信补款,3:手动退款,4:储值退款,5:优惠券退款,6:取消预约退款,7:支付宝,8:工行退款,9:建行退款,10:农行退款
     */
    private List<Integer> refundTypes;

    /**
     * 支付渠道
     * 0:微信,1:慧事通,2:支付宝
     */
    private Integer payChannel;

    /**
     * 支付终端
     * dev(微信)/jmf（慧事通）
     */
    private String payTerminal;

    /**
     * 支付通道
     * 0:扫码支付,1:车牌识别
     */
    private Integer payAisle;

    /**
     * 页码
     */
    private Integer pageNo = 1;

    /**
     * 每页数量
     */
    private Integer pageSize = 10;


    /**
     * Assigns every argument as given, in field declaration order. Many neighbouring
     * parameters share a type (String, List<Integer>), so reordering them would silently swap
     * values. Null pageNo or pageSize falls back to the 1 and 10 defaults, since Lombok's builder
     * passes null for any value that was not set.
     */
    public RefundQueryDTO(String parkName, List<Long> parkIds, String plateNum, String orderNum, String merchantName, String startTime, String endTime, String refundTradeNo, String payTradeNo, List<Integer> types, List<Integer> refundStatus, List<Integer> refundTypes, Integer payChannel, String payTerminal, Integer payAisle, Integer pageNo, Integer pageSize) {
        this.parkName = parkName;
        this.parkIds = parkIds;
        this.plateNum = plateNum;
        this.orderNum = orderNum;
        this.merchantName = merchantName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.refundTradeNo = refundTradeNo;
        this.payTradeNo = payTradeNo;
        this.types = types;
        this.refundStatus = refundStatus;
        this.refundTypes = refundTypes;
        this.payChannel = payChannel;
        this.payTerminal = payTerminal;
        this.payAisle = payAisle;
        this.pageNo = pageNo != null ? pageNo : 1;
        this.pageSize = pageSize != null ? pageSize : 10;
    }

    /**
     * Keeps the field initializers, so an instance created here starts on page 1 with 10 rows per
     * page.
     */
    public RefundQueryDTO() {
    }
}
