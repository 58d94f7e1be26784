/*
 * Contract linking parks to third parties: a park's ThirdPark, its ThirdInfo list or the one for a
 * pid, and the park ids for a pid.
 */
package com.ellerix.cloudcenter.api.third;

import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdPark;

import java.util.List;

public interface ThirdParkService {

    ThirdPark selectByParkId(Long parkId);

    List<ThirdInfo> selectThirdByParkId(Long parkId);

    ThirdInfo selectThirdByParkIdPID(Long parkId, String pid);

    List<Long> selectParkByPid(String pid);
}

