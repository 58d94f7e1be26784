// Stand-in for the maker's data center fee service. There is no local park system behind it: the car's stay is the
// order the park reported to this cloud center (ice_order_info, found by park, local order number and plate), and the
// fee is one unit per started hour of that stay (entry to exit, or to now while in the park), never negative. The pay
// center stand-in takes no payments, so nothing is paid or discounted. A car without such an order answers "404".
package com.ellerix.datacenter.api.impl;

import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryFeeService;
import com.ellerix.datacenter.api.request.QueryFeeRequest;
import com.ellerix.datacenter.api.response.QueryFeeResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryFeeServiceImpl implements QueryFeeService {

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Override
    public ObjectResponse<QueryFeeResponse> queryFee(QueryFeeRequest request) {
        OrderInfo query = new OrderInfo();
        query.setParkId(request.getParkId());
        query.setLocalOrderNum(request.getOrderId());
        query.setPlateNum(request.getPlateNum());
        OrderInfo order = orderInfoDao.selectOneByEntity(query);
        if (order == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        long now = DateTools.unixTimestamp();
        long end = order.getExitTime() != null ? order.getExitTime() : now;
        long parkTime = Math.max(0L, end - order.getEnterTime());
        String fee = String.format("%.2f", (double) ((parkTime + 3599) / 3600));

        QueryFeeResponse response = new QueryFeeResponse();
        response.setOrderId(order.getLocalOrderNum());
        response.setPlateNum(order.getPlateNum());
        response.setEnterTime(order.getEnterTime());
        response.setParkTime(parkTime);
        response.setQueryTime(now);
        response.setTotalAmount(fee);
        response.setUnpayPrice(fee);
        response.setPaidAmount("0.00");
        response.setDiscountAmount("0.00");
        response.setDiscountPrice("0.00");
        return ResponseUtils.returnSuccessResponse(response);
    }
}
