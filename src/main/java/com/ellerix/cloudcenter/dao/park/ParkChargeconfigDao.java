/*
 * MyBatis mapper for park billing rules: one rule by primary key, the park default, one rule by
 * park and rule code, and lists of a park's valid rules or all of them.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场计费规则
 */
@Repository
public interface ParkChargeconfigDao {

    ParkChargeconfig selectByPrimaryKey(@Param("id") Integer id);

    /**
     * 车场默认计费规则
     */
    ParkChargeconfig selectDefaultBill(@Param("parkId") Long parkId);

    /**
     * billtypecode is the same code that the charge mappers query by.
     */
    ParkChargeconfig selectByParkIdAndBillCode(@Param("parkId") Long parkId,
                                               @Param("billtypecode") String billtypecode);

    /**
     * 车场有效的计费规则
     */
    List<ParkChargeconfig> selectByParkId(@Param("parkId") Long parkId);

    /**
     * 车场所有计费规则
     */
    List<ParkChargeconfig> selectAllCofigs(@Param("parkId") Long parkId);

}
