/*
 * MyBatis mapper that looks up one plate record by plate number, scoped either by relId or, for
 * VIP plates, by park id.
 */
package com.ellerix.cloudcenter.dao.vehicle;

import com.ellerix.cloudcenter.domain.vehicle.VehiclePlate;

import org.apache.ibatis.annotations.Param;

public interface VehiclePlateDao {

    VehiclePlate select(@Param("relId") Integer relId,
                        @Param("plateNum") String plateNum);

    VehiclePlate selectVip(@Param("parkId") Long parkId,
                           @Param("plateNum") String plateNum);
}
