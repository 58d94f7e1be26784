/*
 * MyBatis mapper returning every Charge24chargeSet for a billing rule code, as a list rather than
 * a single row.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.Charge24chargeSet;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface Charge24chargeSetDao {

    /**
     * 按计费规则编码查询
     */
    List<Charge24chargeSet> selectByCode(@Param("billtypecode") String billtypecode);

}
