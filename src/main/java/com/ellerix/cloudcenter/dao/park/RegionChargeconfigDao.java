/*
 * MyBatis mapper for a region's charge rules. It fetches one rule by park, region and vehicle
 * type, or it lists the rules of a region.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.RegionChargeconfig;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 区域计费规则
 */
@Repository
public interface RegionChargeconfigDao {

    /**
     * @param type 车辆类型 (0 default, 1 green, 3 blue, 4 yellow, 6 stored-value card)
     */
    RegionChargeconfig getRegionChargeconfig(@Param("parkId") Long parkId,
                                             @Param("regionId") Long regionId,
                                             @Param("type") Integer type);

    /**
     * Filters only by region, with no type argument. MyBatis gives an empty list, not null, when
     * no row matches.
     */
    List<RegionChargeconfig> selectByRegionId(@Param("regionId") Long regionId);

}
