/*
 * Validates a fee-query request, works out which order and park it refers to, and passes them to
 * one of two fee services chosen by the park's data-collection mode. queryOrderFee checks which
 * fields are present, then calls execute and turns any exception into an error response. A
 * ResponseBodyException keeps its own code and message, and any other exception becomes "3001".
 * execute finds the park either from the order's park id or from the park code, and for a plate
 * lookup also reads the in-park order. The park config read by park id then selects the p2c or the
 * pnc service, and that service's response is returned unchanged.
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

/**
 * @Description: 查询订单费用接口实现
 */
@Service("queryOrderFeeService")
public class QueryOrderFeeServiceImpl implements QueryOrderFeeService {

    private static final Logger log = LoggerFactory.getLogger(QueryOrderFeeServiceImpl.class);
    @Autowired
    private ParkDao parkDao;
    @Autowired
    private ParkConfigDao parkConfigDao;
    @Autowired
    private OrderInfoDao orderInfoDao;

    /**
     * Injected as concrete implementation classes rather than through an interface. execute picks
     * between these two on every call.
     */
    @Autowired
    private P2cQueryFeeServiceImpl p2cQueryFeeService;
    @Autowired
    private PncQueryFeeServiceImpl pncQueryFeeService;


    @Override
    public ObjectResponse<QueryOrderFeeResponse> queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest) {

        String parkCode = queryOrderFeeRequest.getParkCode();
        String channelId = queryOrderFeeRequest.getChannelId();
        String plateNum = queryOrderFeeRequest.getPlateNum();
        String orderNum = queryOrderFeeRequest.getOrderNum();
        // Accepts an order number alone, or a park code with a channel id or a plate number.
        // Anything else gives "400".
        if (!((ToolsUtil.isNotNull(parkCode) && (ToolsUtil.isNotNull(channelId) || ToolsUtil.isNotNull(plateNum))) || ToolsUtil.isNotNull(orderNum))) {
            return ResponseUtils.returnErrorResponse("400");
        }
        try {
            // Past this point no exception leaves the method, because the two catches below turn
            // every failure into an error response.
            return execute(queryOrderFeeRequest);
        } catch (ResponseBodyException e) {
            // Business errors are logged at warn level and keep their own code and message.
            // Unexpected errors are logged at error level and return only the generic "3001".
            log.warn("拉取费用错误: {}:{}. queryOrderFeeRequest[{}]", e.getErrCode(), e.getMessage(), queryOrderFeeRequest, e);
            return ResponseUtils.returnErrorResponse(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            log.error("拉取费用错误: {}. queryOrderFeeRequest[{}]", e.getMessage(), queryOrderFeeRequest, e);
            return ResponseUtils.returnErrorResponse("3001");
        }
    }

    private ObjectResponse<QueryOrderFeeResponse> execute(QueryOrderFeeRequest queryOrderFeeRequest) {
        String orderNum = queryOrderFeeRequest.getOrderNum();
        String parkCode = queryOrderFeeRequest.getParkCode();
        String plateNum = queryOrderFeeRequest.getPlateNum();
        //拉取在场订单
        OrderInfo orderInfo = new OrderInfo();
        Park park = null;
        // An order number takes precedence over the park code and plate. The park is taken from
        // the order.
        if (ToolsUtil.isNotNull(orderNum)) {
            // In this branch the park comes from the order's park id, so any park code in the
            // request is not used.
            orderInfo = orderInfoDao.selectByOrderNum(orderNum);
            AssertTools.notNull(orderInfo, "402", "未找到订单记录");
            park = parkDao.selectById(orderInfo.getParkId());
            AssertTools.notNull(park, "402", "车场未注册");
        } else {
            park = parkDao.selectByCode(parkCode);
            AssertTools.notNull(park, "402", "车场未注册");
            // With only a channel id, orderInfo stays an empty OrderInfo and is passed on as is.
            if (plateNum != null) {
                orderInfo.setPlateNum(plateNum);
                orderInfo.setParkId(park.getId());
                // The plate and park id set above form the query entity. The result may be null,
                // and then it replaces the empty object.
                orderInfo = orderInfoDao.selectById(orderInfo);
                // An order with service status 2 or 3 is treated as not found.
                if (orderInfo != null
                        && (orderInfo.getServiceStatus().equals(2) || orderInfo.getServiceStatus().equals(3))
                ) {
                    orderInfo = null;
                }
            }
        }

        // Both branches have already asserted the park, so park.getId() is set here. The config's
        // data-collection type then chooses the service.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        // 端云 parks need an order here. Other modes call the pnc service even when the order is
        // null or empty.
        if (parkConfig.getDataCollection().equals(DataCollectionEnum.端云.getType())) {
            AssertTools.notNull(orderInfo, "402", "未找到车牌在场记录");
            // The order passed here has passed the notNull check above.
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } else {
            // orderInfo here can be null (plate not found or closed), empty (channel-only
            // request), or a found order.
            return pncQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        }
    }
}
