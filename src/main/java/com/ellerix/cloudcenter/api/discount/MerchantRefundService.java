package com.ellerix.cloudcenter.api.discount;

import com.ellerix.cloudcenter.domain.refund.RefundQueryDTO;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.order.domain.entity.Refund;
import com.ellerix.park.domain.vo.RefundPageVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>描述：商家运营平台商家退款接口</p>
 */
public interface MerchantRefundService {

    /**
     * 订单退款
     * @param orderId 订单ID
     * @param refundAmount 退款金额
     * @param refundType 退款方式
     * @param remark 退款备注
     * @param operatorId 操作人ID
     * @return ObjectResponse<Void>
     */
    ObjectResponse<Void> refund(Integer orderId, BigDecimal refundAmount, Integer refundType, String remark, Integer operatorId);
    
    /**
     * 退款记录分页查询
     * @param parkIds 车场ID列表
     * @param queryDTO 查询条件
     * @return Page<RefundPageVo>
     */
    Page<RefundPageVo> sassPage(List<Long> parkIds, RefundQueryDTO queryDTO);
    
    /**
     * 获取所选车场退款总额
     * @param parkIds 车场ID列表
     * @param queryDTO 查询条件
     * @return BigDecimal
     */
    BigDecimal totalRefundAmount(List<Long> parkIds, RefundQueryDTO queryDTO);
    
    /**
     * 根据主订单退款
     *
     * @param mainOrderId 主订单ID
     * @param receipt 退款金额
     * @param refundType 退款方式
     * @param remark 退款备注
     * @param operatorId 操作人ID
     * @return ObjectResponse<Void>
     */
    ObjectResponse<Void> refundOrder(Long mainOrderId, BigDecimal receipt, Integer refundType, String remark, Integer operatorId);
    
    
    /**
     * 根据交易流水号获取退款信息
     * @param payTradeNo 交易流水号
     * @return ObjectResponse<Refund>
     */
    ObjectResponse<Refund> getRefundByPayTradeNo(String payTradeNo);
    
    /**
     * 检验当前订单是否可操作
     * @param orderId 订单ID
     * @return
     */
    ObjectResponse<Void> checkOrder(Long orderId);
    
    /**
     * 获取商家余额
     * @param organizationId 
     * @return
     */
    ObjectResponse<BigDecimal> getMerchantBalance(Integer organizationId);
    
}
