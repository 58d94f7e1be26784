/*
 * MyBatis mapper for park entry/exit channels, found by id, channel code, serial number, park, or
 * park and channel type.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场通道
 */
@Repository
public interface ParkInoutdeviceDao {

    /**
     * Looks a channel up by its own Long id, with no park scope.
     */
    ParkInoutdevice selectById(@Param("id") Long id);

    /**
     * A null parkId adds no park condition.
     */
    ParkInoutdevice selectByCode(@Param("parkId") Long parkId, @Param("inandoutCode") String inandoutCode);

    List<ParkInoutdevice> selectByParkId(@Param("parkId") Long parkId);

    /**
     * inandoutType is an Integer code; selectByParkId takes no type.
     */
    List<ParkInoutdevice> selectByParkIdAndType(@Param("parkId") Long parkId, @Param("inandoutType") Integer inandoutType);

    /**
     * 车场所有通道，不论状态
     */
    List<ParkInoutdevice> selectAll(@Param("parkId") Long parkId);

    ParkInoutdevice selectBySerialNumber(@Param("parkId") Long parkId, @Param("serialNumber") String serialNumber);

}
