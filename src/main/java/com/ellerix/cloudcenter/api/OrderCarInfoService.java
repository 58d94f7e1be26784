/*
 * Declares the vehicle entry/exit record operations: flow counts and details for a FlowRequest,
 * per-day enter/exit counts for a park id list, paged entry matching, and reading, adding and
 * updating one OrderCarInfo. It extends the same-named interface in api.order, so any
 * implementation must also provide the hourly count declared there.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;

public interface OrderCarInfoService extends com.ellerix.cloudcenter.api.order.OrderCarInfoService {

    ObjectResponse<EnexCountDto> enexCount(FlowRequest flowRequest);

    ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest flowRequest);

    /**
     * Two overloads share this name; the first also takes a monthCount string, and both take the
     * park ids as one string.
     */
    ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day, String monthCount);

    ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day);

    ObjectResponse<List<EnterMatchDto>> getEnterMatchList(String parkCode, Date startTime, Date endTime, String plateNumber, Boolean isNoPalte, Integer pageNo, Integer pageSize);

    ObjectResponse<OrderCarInfo> getCarInfo(String orderNum, Long parkId);

    ObjectResponse<String> addCarInfo(OrderCarInfo carInfo);

    ObjectResponse<Integer> updateCarInfo(OrderCarInfo carInfo);
}

