package com.ellerix.cloudcenter.api.order;

import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.request.OrderEnexQueryRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

/**
 * Every method returns its result wrapped in ObjectResponse. countHoursEnterOrExitNum and
 * updateRecord use the raw type, so callers get no typed payload and must cast.
 * countDaysEnterOrExitNum has a second overload that also takes orderType. getRecord takes an id
 * beyond the recordType and orderNo its doc names.
 */
public interface OrderEnexService {

	/**
	 * <p>进出场人数</p>
	 *
	 * @param request
	 * @return
	 */
	ObjectResponse<EnexCountDto> enexCount(FlowRequest request);

	/**
	 * <p>进出场详情</p>
	 *
	 * @param request
	 * @return
	 */
	ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest request);

	/**
	 * <p>统计最近n天的入场和出场次数</p>
	 *
	 * @param parkCode
	 * @return
	 */
	ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkCode, Integer days);

	/**
	 *
	 * @param parkCode
	 * @param days
	 * @param orderType 订单类型
	 * @return
	 */
	ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkCode, Integer days, String orderType);

	/**
	 * <p>统计当天24小时的车流量</p>
	 *
	 * @param parkCode
	 * @return
	 */
	ObjectResponse countHoursEnterOrExitNum(String parkCode);

	/**
	 * 离场匹配入场返回的集合
	 *
	 * @param orderEnexRequest
	 * @return
	 */
	ObjectResponse<List<EnterMatchDto>> getEnterMatchList(OrderEnexQueryRequest orderEnexRequest);

	/**
	 * 添加入离场数据
	 * @param orderEnexRecord 入离场数据
	 * @return 成功|失败
	 */
	ObjectResponse<String> addRecord(OrderEnexRecord orderEnexRecord);

	/**
	 * 根据recordType和orderNo获取入场数据
	 * @param recordType 数据类型
	 * @param orderNo 订单号
	 * @return
	 */
	ObjectResponse<OrderEnexRecord> getRecord(int recordType, String orderNo, Long id);

	/**
	 * 修改数据
	 * @param orderEnexRecord
	 * @return
	 */
	ObjectResponse updateRecord(OrderEnexRecord orderEnexRecord);
}
