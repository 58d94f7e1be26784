/*
 * Declares one paged query over a park's in/out devices, narrowed by direction and returned as a
 * Page wrapped in an ObjectResponse.
 */
package com.ellerix.cloudcenter.api.park;

import com.ellerix.cloudcenter.domain.park.ParkInOutDeviceDto;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;

public interface IParkInOutDeviceService {

    ObjectResponse<Page<ParkInOutDeviceDto>> getChannelList(Integer pageNum, Integer pageSize, Integer direction, String parkCode);
}
