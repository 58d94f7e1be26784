/*
 * Contract for third-party configuration: lists ThirdParkInfoResponse by pid and fetches a
 * ThirdInfo wrapped in an ObjectResponse, by example, or by park and pid.
 */
package com.ellerix.cloudcenter.api.third;

import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdParkInfoResponse;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface ThirdInfoService {

    List<ThirdParkInfoResponse> selectByPid(String pid);

    ObjectResponse<ThirdInfo> selectThirdInfo(String pid);

    ThirdInfo selectById(ThirdInfo para);

    ThirdInfo selectParkThirdConf(Long parkId, String pId);
}

