package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitNumDto;
import com.ellerix.commonbase.dao.BaseDao;
import com.ellerix.commonbase.domain.OrderEnexRecord;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明：出入场执行层
 */
@Repository
public interface OrderEnexRecordDao extends BaseDao<OrderEnexRecord> {

    /**
     * With one unannotated argument, the mapped statement reads FlowRequest properties by their
     * own names, so renaming a getter changes the query.
     */
    List<Map<String,Object>> enexCount(FlowRequest fqParam);

    List<EnexDetailDto> enexDetail(FlowRequest fqParam);

    List<ParkEnterOrexitNumDto> countHoursEnterNum(@Param("fromTime")Long formTime, @Param("toTime")Long toTime);
    List<ParkEnterOrexitNumDto> countHoursExitNum(@Param("fromTime")Long formTime, @Param("toTime")Long toTime);

    /**
     * 判断记录是否已存在
     * @param recordType
     * @param orderNum
     * @param parkId
     * @return
     */
    OrderEnexRecord selectRecord(@Param("recordType")int recordType, @Param("orderNum")String orderNum, @Param("parkId")Long parkId);

    /**
     * 查询进场记录--来自于表[order_enex_record]
     * @param parkId
     * @param startTime
     * @param endTime
     * @return
     */
    List<OrderEnexRecord> selectEnterList(@Param("parkId")Long parkId, @Param("startTime")Long startTime, @Param("endTime")Long endTime);

    /**
     * 查询出场记录--来自于表[order_enex_record]
     * @param parkId
     * @param startTime
     * @param endTime
     * @return
     */
    List<OrderEnexRecord> selectExitList(@Param("parkId")Long parkId, @Param("startTime")Long startTime, @Param("endTime")Long endTime);

    /**
     * 根据车牌和时间范围查询车辆在该停车场的记录，用于出场匹配
     * @param parkId
     * @param startTime
     * @param endTime
     * @param plateNumber
     * @return
     */
    List<OrderEnexRecord> selectExitMatchPlateNumAndDate(@Param("parkId")Long parkId, @Param("startTime")Long startTime, @Param("endTime")Long endTime, @Param("plateNumber")String plateNumber);

    /**
     * 按订单号和记录类型查询记录图片
     * @param orderNums
     * @param recordType
     * @return
     */
    List<OrderEnexRecord> selectImgByOrderNumsAndType(@Param("orderNums")List<String> orderNums, @Param("recordType")int recordType);

    /**
     * order_enex_record入场车辆匹配
     * @param parkId
     * @param startTime
     * @param endTime
     * @param plateNumber
     * @param isNoPalte
     * @return
     */
    List<OrderEnexRecord> selectEnterMatchList(@Param("parkId")Long parkId, @Param("startTime")Long startTime, @Param("endTime")Long endTime, @Param("plateNumber")String plateNumber, @Param("isNoPalte")Boolean isNoPalte);

    /**
     * The record is the only argument, so the update statement binds each column from the record's
     * property names.
     */
    int updateById(OrderEnexRecord oer);
}
