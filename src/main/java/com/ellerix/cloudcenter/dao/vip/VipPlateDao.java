/*
 * MyBatis mapper with primary-key insert, select, update and delete for VIP plate records, with
 * selective insert and update variants.
 */
package com.ellerix.cloudcenter.dao.vip;

import com.ellerix.cloudcenter.domain.vip.VipPlate;

public interface VipPlateDao {

    int deleteByPrimaryKey(Integer id);

    int insert(VipPlate record);

    int insertSelective(VipPlate record);

    VipPlate selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VipPlate record);

    int updateByPrimaryKey(VipPlate record);
}
