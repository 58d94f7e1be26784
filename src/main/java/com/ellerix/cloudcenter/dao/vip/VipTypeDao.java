/*
 * MyBatis mapper for VIP types: primary-key create, read, update and delete on the entity, plus
 * selectById, which returns a VipTypeDto response object instead of the entity.
 */
package com.ellerix.cloudcenter.dao.vip;

import com.ellerix.cloudcenter.api.response.VipTypeDto;
import com.ellerix.cloudcenter.domain.vip.VipType;

public interface VipTypeDao {

    int deleteByPrimaryKey(Integer id);

    int insert(VipType record);

    int insertSelective(VipType record);

    VipType selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VipType record);

    int updateByPrimaryKey(VipType record);

    VipTypeDto selectById(Integer id);

}
