/*
 * Runs as the XXL-JOB task vstatusReconciliationHandler: each trigger calls
 * ParkDeviceService.enDeviceStatus once and logs the response, and any exception becomes a FAIL
 * result for the scheduler.
 */
package com.ellerix.cloudcenter.service.job;

import com.ellerix.cloudcenter.api.park.ParkDeviceService;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 车场状态对账
 */
@Component
public class VstatusReconciliationHandler {
    private static final Logger log = LoggerFactory.getLogger(VstatusReconciliationHandler.class);

    /**
     * Injected by Spring, so execute works only on the container-managed bean.
     */
    @Autowired
    private ParkDeviceService parkDeviceService;

    /**
     * Reports FAIL when enDeviceStatus throws, after printing the stack
     * trace. The parameter appears only in the log line.
     */
    @XxlJob("vstatusReconciliationHandler")
    public ReturnT<String> execute(String param) {
        try {
            // The response is logged but never checked, so an error response still ends in
            // SUCCESS.
            ObjectResponse objectResponse = parkDeviceService.enDeviceStatus();
            log.info("<萤石云-token视频服务更新成功> 参数：[{}], 返回：[{}]", param, objectResponse);
        } catch (Exception e) {
            e.printStackTrace();
            // Only Exception is caught, so an Error still propagates to the scheduler.
            return ReturnT.FAIL;
        }
        return ReturnT.SUCCESS;
    }
}
