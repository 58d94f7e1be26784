/*
 * Works out the parking fee for a vehicle currently in a park. queryOrderFee first checks that the
 * request has either an order number, or a park code together with a channel id or plate, and
 * returns "400" otherwise. execute then resolves the park and the in-lot order, loads the park
 * configuration, and hands off to the P2c or Pnc fee service depending on the park's data
 * collection mode. A ResponseBodyException raised by the AssertTools checks becomes an error
 * response with its own code and message, and any other exception becomes "3001".
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.api.QueryOrderFeeService;
import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.service.queryfee.impl.P2cQueryFeeServiceImpl;
import com.ellerix.cloudcenter.service.queryfee.impl.PncQueryFeeServiceImpl;
import com.ellerix.commonbase.AssertTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.DataCollectionEnum;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("queryOrderFeeService")
public class QueryOrderFeeServiceImpl implements QueryOrderFeeService {

    private static final Logger log = LoggerFactory.getLogger(QueryOrderFeeServiceImpl.class);

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Autowired
    private P2cQueryFeeServiceImpl p2cQueryFeeService;

    @Autowired
    private PncQueryFeeServiceImpl pncQueryFeeService;

    @Override
    public ObjectResponse<QueryOrderFeeResponse> queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest) {
        String parkCode = queryOrderFeeRequest.getParkCode();
        String channelId = queryOrderFeeRequest.getChannelId();
        // 车牌
        String plateNum = queryOrderFeeRequest.getPlateNum();
        // 在场订单号
        String orderNum = queryOrderFeeRequest.getOrderNum();
        if ((ToolsUtil.isNotNull(parkCode) && (ToolsUtil.isNotNull(channelId) || ToolsUtil.isNotNull(plateNum)))
            || ToolsUtil.isNotNull(orderNum)) {
            try {
                return execute(queryOrderFeeRequest);
            } catch (ResponseBodyException e) {
                return ResponseUtils.returnErrorResponse(e.getErrCode(), e.getMessage());
            } catch (Exception e) {
                log.error("拉去费用错误", e);
                return ResponseUtils.returnErrorResponse("3001");
            }
        }

        return ResponseUtils.returnErrorResponse("400");
    }

    private ObjectResponse<QueryOrderFeeResponse> execute(QueryOrderFeeRequest queryOrderFeeRequest) {
        String orderNum = queryOrderFeeRequest.getOrderNum();
        String parkCode = queryOrderFeeRequest.getParkCode();
        String plateNum = queryOrderFeeRequest.getPlateNum();
        boolean plateNumFlag = plateNum != null;
        OrderInfo orderInfo = new OrderInfo();
        Park park = new Park();
        // An order number takes priority over the park code, and the park is taken from the order,
        // not from the request.
        if (ToolsUtil.isNotNull(orderNum)) {
            orderInfo.setOrderNum(orderNum);
            orderInfo = (OrderInfo)orderInfoDao.selectById(orderInfo);
            AssertTools.notNull(orderInfo, "402", "未找到车牌在场记录");
            // 以订单所属车场为准
            park = parkDao.selectById(orderInfo.getParkId());
            // 车场信息
            AssertTools.notNull(park, "402", "车场未注册");
        } else {
            // With no order number and no plate, orderInfo stays the empty object created above,
            // not null.
            park = parkDao.selectByCode(parkCode);
            // 车场信息
            AssertTools.notNull(park, "402", "车场未注册");

            // 车辆未离场订单信息
            if (plateNumFlag) {
                orderInfo.setPlateNum(plateNum);
                orderInfo.setParkId(park.getId());
                // The order is looked up by plate and park id; a service status of 2 or 3 is
                // treated as no in-lot order, so orderInfo becomes null.
                orderInfo = (OrderInfo)orderInfoDao.selectById(orderInfo);
                if (orderInfo != null && (orderInfo.getServiceStatus().equals(2) || orderInfo.getServiceStatus().equals(
                    3))) {
                    orderInfo = null;
                }
            }
        }

        // 车场配置
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        // In DataCollectionEnum.端云 mode a missing order ends with code 402, though an empty
        // OrderInfo passes this check; the other service may receive null or an empty order.
        if (parkConfig.getDataCollection().equals(DataCollectionEnum.端云.getType())) {
            AssertTools.notNull(orderInfo, "402", "未找到车牌在场记录");
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        }
        return pncQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
    }
}
