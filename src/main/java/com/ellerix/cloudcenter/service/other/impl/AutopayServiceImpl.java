package com.ellerix.cloudcenter.service.other.impl;

import com.ellerix.cloudcenter.service.other.AutopayService;
import com.ellerix.commonbase.domain.OrderInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 自动代缴通知: the entry and exit events the enter/exit services hand on for automatic payment.
 * No automatic-payment channel is connected to this cloud center, so the notices are logged and
 * each call returns the order number it was about.
 */
@Service("autopayService")
public class AutopayServiceImpl implements AutopayService {

    private static final Logger log = LoggerFactory.getLogger(AutopayServiceImpl.class);

    /**
     * Called as (parkId, orderNum, parkCode, plateNum, enterTime, type).
     */
    @Override
    public String enterNotify(Long parkId, String orderNum, String parkCode, String plateNum,
                              Long enterTime, Integer type) {
        log.info("[自动代缴] 入场通知，parkId：{}，parkCode：{}，orderNum：{}，车牌：{}，入场时间：{}，类型：{}",
                parkId, parkCode, orderNum, plateNum, enterTime, type);
        return orderNum;
    }

    /**
     * Called as (order, parkCode); the order carries the exit time.
     */
    @Override
    public String exitNotify(OrderInfo orderInfo, String parkCode) {
        log.info("[自动代缴] 离场通知，parkCode：{}，orderNum：{}，车牌：{}，入场时间：{}，离场时间：{}",
                parkCode, orderInfo.getOrderNum(), orderInfo.getPlateNum(), orderInfo.getEnterTime(), orderInfo.getExitTime());
        return orderInfo.getOrderNum();
    }
}
