/*
 * Declares entry/exit record operations: flow counts and details driven by a FlowRequest, per-day
 * and per-hour entry/exit counts for a park code, a paged entry-match listing, and add, get and
 * update of single OrderEnexRecord rows.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;

/**
 * 进出场记录
 *
 */
public interface OrderEnexService {

    ObjectResponse<EnexCountDto> enexCount(FlowRequest request);

    ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest request);

    ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkCode, Integer days);

    /**
     * Adds a serialNumber argument to the park code and day count of the two-argument form.
     */
    ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkCode, Integer days, String serialNumber);

    /**
     * Returns an untyped ObjectResponse, unlike the per-day counts, which return a typed list.
     */
    ObjectResponse countHoursEnterOrExitNum(String parkCode);

    ObjectResponse<List<EnterMatchDto>> getEnterMatchList(String parkCode, Date enterStartTime, Date enterEndTime, String plateNum, Boolean matchStatus, Integer pageNo, Integer pageSize);

    ObjectResponse<String> addRecord(OrderEnexRecord record);

    /**
     * The record type is a primitive int and cannot be null, unlike the boxed Long parkId passed
     * with it.
     */
    ObjectResponse<OrderEnexRecord> getRecord(int type, String orderNum, Long parkId);

    ObjectResponse updateRecord(OrderEnexRecord record);
}
