/*
 * Looks up a park's ParkDiscountUsercharge settings, keyed either by numeric park ID or by park
 * code string. Both methods return the same wrapped type.
 */
package com.ellerix.cloudcenter.api.discount;

import com.ellerix.cloudcenter.domain.discount.ParkDiscountUsercharge;
import com.ellerix.common.domain.response.ObjectResponse;

public interface IParkDiscountUserchargeService {

    /**
     * 获取车场配置信息
     *
     * @param parkId
     * @return
     */
    ObjectResponse<ParkDiscountUsercharge> getParkDiscountUserchargeByParkId(Long parkId);

    /**
     * 获取车场配置信息
     *
     * @param parkCode
     * @return
     */
    ObjectResponse<ParkDiscountUsercharge> getParkDiscountUserchargeByParkCode(String parkCode);
}
