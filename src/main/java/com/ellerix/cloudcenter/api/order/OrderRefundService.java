package com.ellerix.cloudcenter.api.order;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.request.OrderRefundParam;
import com.ellerix.park.domain.request.RefundParam;

import java.util.List;
import java.util.Map;

/**
 * @Description: 手机退款申请相关接口
 */
public interface OrderRefundService {

    /**
     * 手机端提交全/半退申请
     */
    ObjectResponse<Object> orderRefund(OrderRefundParam refundParam);

    /**
     * APP获取订单申请半/全退列表
     */
    ObjectResponse<Map<String, Object>> getOrderRefundList(RefundParam refundParam, List<Long> parkIds);
}
