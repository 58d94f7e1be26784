/*
 * Reads merchant discount records through MyBatis, alongside the generic methods inherited from
 * BaseDao.
 */
package com.ellerix.cloudcenter.dao.merchant;

import com.ellerix.cloudcenter.domain.merchant.MerchantDiscount;
import com.ellerix.commonbase.dao.BaseDao;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface MerchantDiscountDao extends BaseDao<MerchantDiscount> {

    List<MerchantDiscount> selectByMerchantId(Long merchantId);

    /**
     * A single record is expected, and MyBatis throws if the query yields more than one row.
     */
    MerchantDiscount selectDayDisByMerchantId(Long merchantId);


    MerchantDiscount findById(Long discountId);
}
