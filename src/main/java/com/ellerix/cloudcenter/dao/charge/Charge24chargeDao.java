/*
 * MyBatis mapper returning one Charge24charge for a billing rule code, bound to the SQL parameter
 * billtypecode.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.Charge24charge;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface Charge24chargeDao {

    /**
     * 按计费规则编码查询
     */
    Charge24charge selectByCode(@Param("billtypecode") String billtypecode);

}
