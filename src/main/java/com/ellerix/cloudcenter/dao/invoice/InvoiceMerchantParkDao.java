/*
 * MyBatis mapper for merchant–park link rows, with insert, select, update and delete by primary
 * key, plus selectAll, which takes no filter argument.
 */
package com.ellerix.cloudcenter.dao.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchantPark;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 开票商户/车场关联
 */
@Repository
public interface InvoiceMerchantParkDao {

    int deleteByPrimaryKey(@Param("id") Integer id);

    int insert(InvoiceMerchantPark record);

    InvoiceMerchantPark selectByPrimaryKey(@Param("id") Integer id);

    List<InvoiceMerchantPark> selectAll();

    int updateByPrimaryKey(InvoiceMerchantPark record);

}
