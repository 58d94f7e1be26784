/*
 * Declares granting authorization to several plates of one park in one call, recorded under an
 * operator, and reading back the park's authorized users.
 */
package com.ellerix.cloudcenter.api.parkvip;

import com.ellerix.cloudcenter.domain.parkvip.ParkAuthUserBaseDto;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

/**
 * <p>
 * 车辆授权表 服务类
 * </p>
 */
public interface IParkVipUserService {

    ObjectResponse<Void> authUserVip(String parkCode, List<String> plateNum, String operator);

    /**
     * 获取岗亭授权数量
     * @param parkCode
     * @return
     */
    ObjectResponse<ParkAuthUserBaseDto> getAuthUser(String parkCode);
}
