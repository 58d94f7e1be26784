/*
 * Declares the hourly enter/exit count; the time is passed as a String, and the result is untyped.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.commonbase.domain.response.ObjectResponse;

/**
 * 按小时统计进出车辆（定时任务用）；api.OrderCarInfoService 继承本接口，同一个 bean 实现两者
 */
public interface OrderCarInfoService {

    ObjectResponse countHoursEnterOrExitNum(String time);
}
