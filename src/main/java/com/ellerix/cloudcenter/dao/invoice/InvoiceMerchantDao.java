/*
 * MyBatis mapper for invoice merchants, found by primary key, park id or taxpayer number, with
 * insert, delete by id and update.
 */
package com.ellerix.cloudcenter.dao.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchant;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 开票商户
 */
@Repository
public interface InvoiceMerchantDao {

    int deleteByPrimaryKey(@Param("id") Integer id);

    int insert(InvoiceMerchant record);

    InvoiceMerchant selectByPrimaryKey(@Param("id") Integer id);

    InvoiceMerchant selectByParkId(@Param("parkId") Long parkId);

    /**
     * Updated by taxpayer number.
     */
    int updateByTaxpayerInfo(InvoiceMerchant record);

    /**
     * Looks up by taxpayerNum, the same key that updateByTaxpayerInfo updates by.
     */
    InvoiceMerchant selectByTaxnum(@Param("taxpayerNum") String taxpayerNum);

}
