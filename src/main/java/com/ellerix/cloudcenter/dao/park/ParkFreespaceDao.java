/*
 * MyBatis mapper that reads a park's free-space row by park id and writes it back through update.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkFreespace;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场空位
 */
@Repository
public interface ParkFreespaceDao {

    ParkFreespace selectByParkId(@Param("parkId") Long parkId);

    /**
     * Keyed by parkId.
     */
    int update(ParkFreespace parkFreespace);

}
