/*
 * Scheduled job that reads its run parameter as a JSON array of string maps and passes it to the
 * park device service's access-token update, returning FAIL when the parameter is missing.
 */
package com.ellerix.cloudcenter.service.job;

import com.alibaba.fastjson.JSONArray;
import com.ellerix.cloudcenter.api.park.ParkDeviceService;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.utils.ToolsUtil;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;

import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@JobHandler(value="ezoVideoReconciliationHandler")
public class EzoVideoReconciliationHandler extends IJobHandler {

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Override
    public ReturnT<String> execute(String param) {

        if(ToolsUtil.isNull(param)){
            log.info("<萤石云-token视频服务> 自定义参数缺失：{}", param);
            return FAIL;
        }

        try {
            // The raw cast skips element checks; a parameter that parses to a non-list throws
            // ClassCastException, caught below.
            List<Map<String,String>> maps = (List)JSONArray.parse(param);
            ObjectResponse objectResponse = parkDeviceService.updateAccessToken(maps);
            // The response is only logged, not inspected, so the run reports SUCCESS whatever it
            // contains.
            log.info("<萤石云-token视频服务更新成功> 参数：[{}], 返回：[{}]",param, objectResponse);
        } catch (Exception e) {
            e.printStackTrace();
            return FAIL;
        }
        // Any parse or update exception is printed and fails the run.
        return SUCCESS;
    }
}
