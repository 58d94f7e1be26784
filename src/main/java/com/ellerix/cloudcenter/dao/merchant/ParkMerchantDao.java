package com.ellerix.cloudcenter.dao.merchant;

import com.ellerix.cloudcenter.domain.merchant.ParkMerchant;
import com.ellerix.commonbase.dao.BaseDao;

import org.springframework.stereotype.Component;

/**
 * 停车场/商户关联关系
 */
@Component
public interface ParkMerchantDao extends BaseDao<ParkMerchant> {

}
