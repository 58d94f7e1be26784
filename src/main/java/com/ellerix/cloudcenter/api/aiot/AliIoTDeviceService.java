package com.ellerix.cloudcenter.api.aiot;

import com.ellerix.cloudcenter.domain.request.p2c.RegisterDeviceRequest;
import com.ellerix.cloudcenter.domain.response.p2c.P2cBaseResponse;
import com.ellerix.cloudcenter.domain.response.p2c.RegisterDeviceResponse;
import com.ellerix.common.domain.request.P2cBaseRequest;
import com.ellerix.common.domain.response.ObjectResponse;

/**
 * <p>描述：阿里物联网设备接口</p>
 */
public interface AliIoTDeviceService {

    /**
     * 业主端-设备注册
     *
     * @param request
     * @param productKey
     * @param deviceName
     * @return
     */
    P2cBaseResponse<RegisterDeviceResponse> registerDevice(P2cBaseRequest<RegisterDeviceRequest> request, String productKey, String deviceName);

    /**
     * 设备状态回传
     *
     * @param iotId
     * @param parkId
     * @param status
     * @return
     */
    ObjectResponse<Void> deviceStatus(String iotId, Long parkId, Integer status);

    /**
     * 第三方平台-服务重定向
     *
     * @param request
     * @param uri
     * @return
     */
    <R> P2cBaseResponse<R> redirect(P2cBaseRequest<?> request, String uri);

    /**
     * 告警处理
     *
     * @param productKey
     * @param deviceName
     * @param body
     */
    void dealResponse(String productKey, String deviceName, String body);
}
