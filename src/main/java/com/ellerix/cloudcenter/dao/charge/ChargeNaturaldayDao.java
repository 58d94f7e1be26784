/*
 * MyBatis mapper returning one ChargeNaturalday for a billing rule code; the @Param name
 * billtypecode is the name the SQL refers to.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.ChargeNaturalday;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ChargeNaturaldayDao {

    /**
     * 按计费规则编码查询
     */
    ChargeNaturalday selectByCode(@Param("billtypecode") String billtypecode);

}
