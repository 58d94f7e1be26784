/*
 * MyBatis mapper listing ChargeDyration rows for a billing rule code, narrowed by two Integer
 * flags, isStep and dayornightfeemark, each bound under its own @Param name.
 */
package com.ellerix.cloudcenter.dao.charge;

import com.ellerix.cloudcenter.domain.charge.ChargeDyration;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ChargeDyrationDao {

    /**
     * 按计费规则编码、是否阶梯、白天/夜间标识查询
     */
    List<ChargeDyration> selectByCode(@Param("billtypecode") String billtypecode,
                                      @Param("isStep") Integer isStep,
                                      @Param("dayornightfeemark") Integer dayornightfeemark);

}
