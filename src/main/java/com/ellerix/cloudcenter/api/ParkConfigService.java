/*
 * Returns one park's configuration as a ParkConfigDto, looked up either by park code or by park
 * id.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.park.ParkConfigDto;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface ParkConfigService {

    ObjectResponse<ParkConfigDto> selectByParkCode(String parkCode);

    ObjectResponse<ParkConfigDto> selectByParkId(Long parkId);
}

