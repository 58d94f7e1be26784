/*
 * Declares a lookup of a park's advert, keyed by the park code.
 */
package com.ellerix.cloudcenter.api.park;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.park.ParkAdvert;

public interface IParkAdvertService {

    ObjectResponse<ParkAdvert> getByParkCode(String parkCode);
}
