/*
 * MyBatis mapper for park regions: it loads one region by id, lists a park's regions, or fetches
 * the park's outer region.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkRegion;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场区域
 */
@Repository
public interface RegionDao {

    ParkRegion load(@Param("id") Long id);

    /**
     * Empty list, not null, when the park has no regions.
     */
    List<ParkRegion> selectByParkid(@Param("parkId") Long parkId);

    /**
     * 车场的外场区域
     */
    ParkRegion selectOutByParkid(@Param("parkId") Long parkId);

}
