/*
 * Declares counting equities for a plate at a park by type, with only a status in reply, and
 * reading a park's equity details.
 */
package com.ellerix.cloudcenter.api.parkvip;

import com.ellerix.cloudcenter.domain.parkvip.VipEquitiesDetailDto;
import com.ellerix.common.domain.response.ObjectResponse;

public interface IVipEquitiesService {

    ObjectResponse<Void> countEquities(String plateNum, String parkCode, Integer type);

    ObjectResponse<VipEquitiesDetailDto> getEquities(String parkCode);

}
