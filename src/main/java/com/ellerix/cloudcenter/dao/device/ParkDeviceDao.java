/*
 * MyBatis mapper for park devices: it lists devices by vid, filters a park's devices by channel
 * codes, statuses and types, and sets one device's status.
 */
package com.ellerix.cloudcenter.dao.device;

import com.ellerix.cloudcenter.domain.device.ParkDevice;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场设备
 */
@Repository
public interface ParkDeviceDao {

    List<ParkDevice> selectWayDetailByvid(@Param("vid") String vid);

    /**
     * Empty or null lists add no condition.
     */
    List<ParkDevice> selectDeviceList(@Param("parkId") Long parkId,
                                      @Param("inandoutCode") List<String> inandoutCode,
                                      @Param("status") List<Integer> status,
                                      @Param("deviceType") List<Integer> deviceType);

    /**
     * Targets one device by park id plus device number; the int is the affected row count that
     * MyBatis reports.
     */
    int updateStatus(@Param("parkId") Long parkId, @Param("deviceNo") String deviceNo, @Param("status") Integer status);

}
