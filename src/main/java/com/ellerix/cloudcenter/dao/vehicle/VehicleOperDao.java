/*
 * MyBatis mapper that loads one vehicle operation record by its Long id.
 */
package com.ellerix.cloudcenter.dao.vehicle;

import com.ellerix.cloudcenter.domain.vehicle.VehicleOper;

public interface VehicleOperDao {

    VehicleOper selectById(Long pid);
}
