package com.ellerix.cloudcenter.rpc.api.order;

import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;

import java.time.LocalDate;
import java.util.List;

/**
 * The per-day query takes a LocalDate, but the range query takes plain long bounds, so no time
 * zone or unit travels with start and end.
 */
public interface OrderEnexCountApi {

    /**
     * 根据日期查询停车场进出场流水聚合统计信息
     *
     * @param parkId 停车场id -1 代表 全部停车场
     * @param date   日期
     * @return 停车场进出场流水聚合统计信息列表
     */
    List<ParkEnterOrexitCountDto> selectCountsByDate(Long parkId, LocalDate date);

    /**
     * 根据时间段查询停车场进出场流水聚合统计信息
     *
     * @param parkId 停车场id -1 代表 全部停车场
     * @param start  开始时间
     * @param end    结束时间
     * @return 停车场进出场流水聚合统计信息列表
     */
    List<ParkEnterOrexitCountDto> selectCountsByTimeRange(Long parkId, long start, long end);
}
