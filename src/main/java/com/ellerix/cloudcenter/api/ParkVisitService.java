package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.park.ParkVisit;
import com.ellerix.commonbase.domain.response.ObjectResponse;

/**
 * 访客预约
 */
public interface ParkVisitService {

    /**
     * 校验预约车: success carries the approved visit of this plate whose time span holds now.
     */
    ObjectResponse<ParkVisit> checkVisitPlate(Long parkId, String plateNum);
}
