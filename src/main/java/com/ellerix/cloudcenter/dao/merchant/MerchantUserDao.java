package com.ellerix.cloudcenter.dao.merchant;

import com.ellerix.cloudcenter.domain.merchant.MerchantUser;
import com.ellerix.commonbase.dao.BaseDao;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 商户用户
 */
@Component
public interface MerchantUserDao extends BaseDao<MerchantUser> {

    /**
     * Returns null when no user has this login name; more than one matching row makes MyBatis
     * throw.
     */
    MerchantUser selectByLoginName(@Param("loginName") String loginName);

    /**
     * 修改密码
     */
    int updatePwd(@Param("userId") Integer userId, @Param("oldPwd") String oldPwd, @Param("newPwd") String newPwd);

    /**
     * 修改头像
     */
    int updatePhoto(@Param("id") Integer id, @Param("photoPath") String photoPath);

    /**
     * 扣除商户余额: balance = balance - amount for the merchant user with this id; returns rows changed.
     */
    int subMerchantMoney(@Param("id") Integer id, @Param("amount") BigDecimal amount);
}
