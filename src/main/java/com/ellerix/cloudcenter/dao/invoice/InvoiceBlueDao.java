/*
 * MyBatis mapper for blue invoices, keyed mostly by orderId. It inserts, updates and deletes rows,
 * and fetches them by order, third-party id, or channel and status. It also reads user-facing
 * views as InvoiceRecordResponse and InvoiceDetailResponse. selectCheckedTradeNoList returns trade
 * numbers as strings rather than whole rows.
 */
package com.ellerix.cloudcenter.dao.invoice;

import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlue;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 蓝票
 */
@Repository
public interface InvoiceBlueDao {

    /**
     * Deletes by the numeric id, whereas deleteByOrderId deletes by the string order id.
     */
    int deleteByPrimaryKey(@Param("id") Integer id);

    int insert(InvoiceBlue record);

    InvoiceBlue selectByOrderId(@Param("orderId") String orderId);

    /**
     * Matches by the orderId carried in the record, not by its id.
     */
    int updateByOrderId(InvoiceBlue record);

    /**
     * 开票记录; startTime/endTime may be null.
     */
    List<InvoiceRecordResponse> selectByMpUserId(@Param("mpUserId") Integer mpUserId,
                                                 @Param("startTime") Date startTime,
                                                 @Param("endTime") Date endTime,
                                                 @Param("source") Integer source);

    InvoiceDetailResponse selectInvoiceDetailByOrderId(@Param("orderId") String orderId);

    int deleteByOrderId(@Param("orderId") String orderId);

    InvoiceBlue selectByThirdId(@Param("thirdId") String thirdId);

    /**
     * Both filters are Integer codes, and every matching row is returned as a list.
     */
    List<InvoiceBlue> selectByChannelAndStatus(@Param("channel") Integer channel,
                                               @Param("status") Integer status);

    /**
     * Trade numbers already invoiced for the plate or the plate list.
     */
    List<String> selectCheckedTradeNoList(@Param("source") Integer source,
                                          @Param("plateNum") String plateNum,
                                          @Param("plateNumList") List<String> plateNumList);

}
