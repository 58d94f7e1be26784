/*
 * MyBatis mapper for signed plate records: it finds one by request id, or by park code and plate,
 * and inserts or updates one, returning the affected row count.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkSignPlate;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 无感签约车牌
 */
@Repository
public interface ParkSignPlateDao {

    ParkSignPlate selectByRequestId(@Param("requestId") String requestId);

    ParkSignPlate selectByPalteNum(@Param("parkCode") String parkCode, @Param("plateNum") String plateNum);

    int insert(ParkSignPlate parkSignPlate);

    int update(ParkSignPlate parkSignPlate);

}
