/*
 * MyBatis mapper for invoice user cache rows: it looks a row up by unionId and writes rows with
 * insert and update, each returning an int.
 */
package com.ellerix.cloudcenter.dao.catched;

import com.ellerix.cloudcenter.domain.catched.InvoiceUsercache;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 开票用户缓存
 */
@Repository
public interface InvoiceUsercacheDao {

    InvoiceUsercache selectByUnionId(@Param("unionId") String unionId);

    int insert(InvoiceUsercache invoiceUsercache);

    int update(InvoiceUsercache invoiceUsercache);

}
