/*
 * MyBatis mapper returning a single ChargeDaynight for a billing rule code, bound as billtypecode.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.ChargeDaynight;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ChargeDaynightDao {

    /**
     * 按计费规则编码查询
     */
    ChargeDaynight selectByCode(@Param("billtypecode") String billtypecode);

}
