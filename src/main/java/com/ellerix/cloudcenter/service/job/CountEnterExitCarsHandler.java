/*
 * XXL-JOB handler, registered as countEnterExitCarsHandler, that triggers the hourly count of cars
 * entering and leaving. The raw job parameter goes unchanged to
 * OrderCarInfoService.countHoursEnterOrExitNum, and the returned response is logged as JSON. Any
 * exception from the call is caught, logged and turned into ReturnT.FAIL. Otherwise the job
 * reports SUCCESS, whatever the response itself contains.
 */
package com.ellerix.cloudcenter.service.job;

import com.ellerix.cloudcenter.api.order.OrderCarInfoService;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.utils.JsonTools;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;
import com.xxl.job.core.log.XxlJobLogger;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class CountEnterExitCarsHandler {

    private static final Logger log = LoggerFactory.getLogger(CountEnterExitCarsHandler.class);

    @Resource
    private OrderCarInfoService orderCarInfoService;

    @XxlJob("countEnterExitCarsHandler")
    @Transactional(rollbackFor = Exception.class)
    public ReturnT<String> countEnterExitCarsHandler(String param) {
        try {
            log.info("<按小时统计当前进出口车辆任务> 进入，参数：{}", param);
            XxlJobLogger.log("定时任务执行开始,参数:{}", param);
            ObjectResponse objectResponse = orderCarInfoService.countHoursEnterOrExitNum(param);
            log.info("<按小时统计当前进出口车辆任务返回> {}", JsonTools.toString(objectResponse));
        } catch (Exception e) {
            e.printStackTrace();
            log.info("<按小时统计当前进出口车辆任务失败> {}", e.getMessage());
            return ReturnT.FAIL;
        }
        return ReturnT.SUCCESS;
    }

}
