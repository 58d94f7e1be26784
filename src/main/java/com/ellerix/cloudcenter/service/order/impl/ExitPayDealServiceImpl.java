package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 离场/完整订单上报的已支付信息 (paidInfo) 入账
 */
@Service
public class ExitPayDealServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(ExitPayDealServiceImpl.class);

    @Autowired
    private OrderPayDao orderPayDao;

    @Autowired
    private OrderPayServiceImpl orderPayService;

    /**
     * Each payment the park reports for the order is recorded as a paid row of the cloud order
     * number, unless its trade number is already recorded; a row with a discount first uses the
     * order's unused discounts. "500" when a discount cannot be used, and that row is not
     * recorded, so a resend tries it again.
     */
    @Transactional
    public ObjectResponse exitPayDeal(List<ExitCommonRequest.PaidInfo> paidInfo, Long parkId, String orderNum, String plateNum) {
        for (ExitCommonRequest.PaidInfo info : paidInfo) {
            List<OrderPay> orderPays = orderPayDao.selectListByTradeNos(Collections.singletonList(info.getTradeNo()));
            if (orderPays != null && orderPays.size() > 0) {
                log.info("<离场支付信息> 交易记录已存在，tradeNo：{}，orderNum：{}", info.getTradeNo(), orderNum);
                continue;
            }
            OrderPay orderPay = new OrderPay();
            orderPay.setParkId(parkId);
            orderPay.setOrderNum(orderNum);
            orderPay.setTradeNo(info.getTradeNo());
            orderPay.setTotalPrice(info.getTotalPrice());
            orderPay.setPaidPrice(info.getPaidPrice());
            orderPay.setDiscountPrice(info.getDiscountPrice());
            orderPay.setPayWay(info.getPayWay());
            orderPay.setPayChannel(1);
            orderPay.setPayTime(info.getPayTime());
            // payTime is in epoch seconds
            orderPay.setPayDate(new Date(info.getPayTime() * 1000L));
            orderPay.setPayStatus(2);
            orderPay.setIsSync(0);
            if (ToolsUtil.parseDouble(info.getDiscountPrice()) > 0 && !orderPayService.useDiscount(orderPay)) {
                return ResponseUtils.returnErrorResponse("500");
            }
            orderPayDao.insert(orderPay);
            log.info("<离场支付信息> 插入交易记录完成，tradeNo：{}，orderNum：{}，车牌：{}", info.getTradeNo(), orderNum, plateNum);
        }
        return ResponseUtils.returnSuccessResponse();
    }
}
