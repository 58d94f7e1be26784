/*
 * MyBatis mapper returning one ChargeOnce for a billing rule code and a day/night mark, bound as
 * billtypecode and dayornightfeemark.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.ChargeOnce;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ChargeOnceDao {

    /**
     * 按计费规则编码、白天/夜间标识查询
     */
    ChargeOnce selectByCode(@Param("billtypecode") String billtypecode,
                            @Param("dayornightfeemark") Integer dayornightfeemark);

}
