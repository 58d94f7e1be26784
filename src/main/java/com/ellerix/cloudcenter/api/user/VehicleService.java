/*
 * Declares vehicle lookups that return ObjectResponse: one by operation id, and two by park and
 * plate number.
 */
package com.ellerix.cloudcenter.api.user;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.vehicle.VehicleOper;
import com.ellerix.park.domain.entity.vehicle.VehiclePlate;

/**
 * 车牌、车辆服务
 */
public interface VehicleService {

    public ObjectResponse<VehicleOper> selectOperById(Long id);

    ObjectResponse<VehiclePlate> selectPlate(Integer parkId, String plateNum);

    /**
     * Takes a Long parkId, whereas selectPlate takes an Integer.
     */
    ObjectResponse<VehiclePlate> selectVip(Long parkId, String plateNum);
}
