/*
 * MyBatis mapper for park configuration, fetched by park id or park code; selectFreeTimeByParkCode
 * reads only the free time, as a boxed Long.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkConfig;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场配置
 */
@Repository
public interface ParkConfigDao {

    ParkConfig selectByParkId(@Param("parkId") Long parkId);

    ParkConfig selectByParkCode(@Param("parkCode") String parkCode);

    /**
     * 车场免费时长; null when the park has none.
     */
    Long selectFreeTimeByParkCode(@Param("parkCode") String parkCode);

}
