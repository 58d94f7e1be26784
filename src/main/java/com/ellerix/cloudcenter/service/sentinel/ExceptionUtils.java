package com.ellerix.cloudcenter.service.sentinel;

import com.alibaba.csp.sentinel.slots.block.BlockException;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sentinel fallbackClass of the @SentinelResource methods (defaultFallback = "defaultFallbackHandle").
 * Sentinel needs the handler static, taking nothing or a Throwable, and returning a type the
 * resource method may return; every such method returns ObjectResponse.
 */
public class ExceptionUtils {

    private static final Logger log = LoggerFactory.getLogger(ExceptionUtils.class);

    /**
     * Flow control or a failure inside the resource: "500" with the reason.
     */
    public static ObjectResponse defaultFallbackHandle(Throwable e) {
        if (e instanceof BlockException) {
            log.warn("<sentinel> 限流/降级：{}", ((BlockException) e).getRule());
            return ResponseUtils.returnErrorResponse("500", "系统繁忙，请稍后再试");
        }
        log.error("<sentinel> 服务异常", e);
        return ResponseUtils.returnErrorResponse("500");
    }
}
