/*
 * XXL-JOB handler named discountDayHandler that calls
 * MerchantDiscountService.addDiscountDaySpaceNum and ignores the job parameter. It returns SUCCESS
 * whenever that call returns, and an exception is not caught here, so it reaches the job
 * framework.
 */
package com.ellerix.cloudcenter.service.job;

import com.ellerix.cloudcenter.api.MerchantDiscountService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 优免-每日空闲车位数
 */
@Component
public class DiscountDayHandler {

    private static final Logger log = LoggerFactory.getLogger(DiscountDayHandler.class);

    @Autowired
    private MerchantDiscountService merchantDiscountService;

    @XxlJob("discountDayHandler")
    public ReturnT<String> execute(String param) {
        merchantDiscountService.addDiscountDaySpaceNum();
        return ReturnT.SUCCESS;
    }
}
