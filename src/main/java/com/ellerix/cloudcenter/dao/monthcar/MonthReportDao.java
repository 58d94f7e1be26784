/*
 * MyBatis mapper interface declaring one query that returns a MonthReportDto for a park and a
 * start-to-end time range.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.api.response.MonthReportDto;

import org.apache.ibatis.annotations.Param;

public interface MonthReportDao {

    /**
     * 月卡统计数据
     */
    MonthReportDto countMonthCarReport(@Param("parkId") String parkId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);
}
