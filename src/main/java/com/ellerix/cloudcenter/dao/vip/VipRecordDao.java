/*
 * MyBatis mapper with primary-key insert, select, update and delete for VIP records, with
 * selective insert and update variants.
 */
package com.ellerix.cloudcenter.dao.vip;

import com.ellerix.cloudcenter.domain.vip.VipRecord;

public interface VipRecordDao {
    int deleteByPrimaryKey(Integer id);

    int insert(VipRecord record);

    int insertSelective(VipRecord record);

    VipRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VipRecord record);

    int updateByPrimaryKey(VipRecord record);
}
