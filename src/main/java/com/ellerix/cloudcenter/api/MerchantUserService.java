package com.ellerix.cloudcenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.math.BigDecimal;

/**
 * 商户用户
 */
public interface MerchantUserService {

    /**
     * 扣除商户余额; "200" when the merchant's balance was reduced by the amount.
     */
    ObjectResponse subMerchantMoney(int merchantId, BigDecimal amount);
}
