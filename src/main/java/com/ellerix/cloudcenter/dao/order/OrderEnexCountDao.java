/*
 * Mapper for OrderEnexCount rows and for per-park enter or exit tallies grouped by hour or by day.
 * Both tally queries take the park ids as one String under parkIdList and the time bounds as Long
 * values. selectByCountTime returns a single object for a park id and a Date, so MyBatis throws if
 * its statement yields more than one row.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.cloudcenter.domain.order.query.OrderEnexCount;
import com.ellerix.commonbase.dao.BaseDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderEnexCountDao extends BaseDao<OrderEnexCount> {
    /**
     * 统计停车场的入场或出场数量
     * 
     * @param parkIdList
     * @param fromTime
     * @param toTime
     * @return
     */
    List<ParkEnterOrexitCountDto> countHoursEnterOrExitNum(@Param("parkIdList") String parkIdList, @Param("fromTime") Long fromTime,
            @Param("toTime") Long toTime);

    /**
     * 统计停车场的入场或出场数量
     * 
     * @param parkIdList
     * @param fromTime
     * @param toTime
     * @return
     */
    List<ParkEnterOrexitCountDto> countDaysEnterOrExitNum(@Param("parkIdList") String parkIdList, @Param("fromTime") Long fromTime,
            @Param("toTime") Long toTime);

    /**
     * 根据停车场日期查询
     * 
     * @param parkId
     * @param countTime
     * @return
     */
    OrderEnexCount selectByCountTime(@Param("parkId") Long parkId, @Param("countTime") Date countTime);
}
