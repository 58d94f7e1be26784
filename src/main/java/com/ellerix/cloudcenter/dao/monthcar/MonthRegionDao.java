/*
 * Reads the region rows of a month card by its id and inserts new region rows through MyBatis.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.domain.monthcar.MonthRegion;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface MonthRegionDao {

    /**
     * 月卡区域
     */
    List<MonthRegion> selectByMonthId(Integer monthid);

    Integer insert(MonthRegion monthRegion);

}
