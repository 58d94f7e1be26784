/*
 * Reads one merchant recharge record by its Integer ID and updates a record.
 */
package com.ellerix.cloudcenter.api.discount;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.merchant.MerchantRecharge;

/**
 * getById wraps its result in ObjectResponse, while update reports only a Boolean.
 */
public interface MerchantRechargeService {

    /**
     * 通过ID获取商家充值记录
     *
     * @param id
     * @return
     */
    ObjectResponse<MerchantRecharge> getById(Integer id);

    /**
     * 更新商家充值记录
     *
     * @param record
     * @return
     */
    Boolean update(MerchantRecharge record);
}
