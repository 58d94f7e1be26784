package com.ellerix.cloudcenter.api.aiot;

import com.ellerix.common.domain.response.ObjectResponse;

/**
 * <p>描述：阿里物联网机器人接口</p>
 */
public interface AliIoTRobotService {

    /**
     * 第三方平台-机器人事件上报处理
     *
     * @param productKey
     * @param deviceName
     * @param body
     * @return
     */
    String eventReport(String productKey, String deviceName, String body);

    /**
     * 第三方平台-机器人状态回传
     *
     * @param iotId
     * @param parkId
     * @param status
     * @return
     */
    ObjectResponse deviceStatus(String iotId, Long parkId, Integer status);

    /**
     * 第三方平台-查询机器人配置参数
     *
     * @param iotId
     * @return
     */
    ObjectResponse queryDevicePro(String iotId);
}
