/*
 * Declares how plate sign records are added and looked up per park and plate number, with an
 * optional status filter.
 */
package com.ellerix.cloudcenter.api.park;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.park.ParkSignPlate;

public interface ParkSignPlateService {

    ObjectResponse addPlateSign(ParkSignPlate parkSignPlate);


    ObjectResponse<ParkSignPlate> selectPlateSign(String parkCode, String plateNum);

    ObjectResponse<ParkSignPlate> selectPlateSign(String parkCode, String plateNum, Integer status);
}
