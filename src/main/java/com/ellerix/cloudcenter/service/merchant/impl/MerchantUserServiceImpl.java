/*
 * Spring service that deducts an amount from a merchant's balance through the DAO and turns the
 * number of affected rows into a response.
 */
package com.ellerix.cloudcenter.service.merchant.impl;

import com.ellerix.cloudcenter.api.MerchantUserService;
import com.ellerix.cloudcenter.dao.merchant.MerchantUserDao;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商户用户
 */
@Service("merchantUserService")
public class MerchantUserServiceImpl implements MerchantUserService {

    private static final Logger log = LoggerFactory.getLogger(MerchantUserServiceImpl.class);

    @Autowired
    private MerchantUserDao merchantUserDao;

    /**
     * 扣除商户余额 (延迟扣除: the discount was granted earlier, so the balance is taken as it is).
     * "404" when no merchant has this id.
     */
    @Override
    public ObjectResponse subMerchantMoney(int merchantId, BigDecimal amount) {
        // The DAO returns the changed row count; a count of 0 gives the "404" error response,
        // while any other count, 1 or more, gives success, so amount reaches the DAO unchecked
        // here.
        int n = merchantUserDao.subMerchantMoney(merchantId, amount);
        log.info("<商户余额> 扣除商户余额，merchantId：{}，金额：{}，影响{}条记录", merchantId, amount, n);
        if (n == 0) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse();
    }
}
