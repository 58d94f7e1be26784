/*
 * Declares operations on InvoiceBlue records, looked up by primary key, orderId or thirdId, plus
 * per-user record listings and detail views by orderId. Updates are keyed by orderId, while
 * deletion accepts either the Integer id or the orderId.
 */
package com.ellerix.cloudcenter.api.invoice;

import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlue;

import java.util.Date;
import java.util.List;

public interface InvoiceBlueService {

    int deleteByPrimaryKey(Integer id);

    InvoiceBlue insert(InvoiceBlue record);

    /**
     *  根据orderId查找
     *
     */
    InvoiceBlue selectByOrderId(String orderId);

    int updateByOrderId(InvoiceBlue record);

    /**
     * Filters one user's records by a start and end Date and an Integer type, and returns response
     * objects rather than entities.
     */
    List<InvoiceRecordResponse> selectByMpUserId(Integer mpUserId, Date start, Date end, Integer type);

    /**
     *  根据orderId获取详细信息
     *
     */
    InvoiceDetailResponse selectInvoiceDetailByOrderId(String orderId);

    /**
     *  根据orderId删除
     *
     */
    int deleteByOrderId(String orderId);

    /**
     *  根据thirdId获取
     *
     */
    InvoiceBlue selectByThirdId(String thirdId);

    /**
     *  根据channelId和status获取
     *
     */
    List<InvoiceBlue> selectByChannelAndStatus(Integer channelId, Integer status);

    /**
     *  获取授权账号下已经开票的 订单号列表
     *
     */
    List<String> selectCheckedTradeNoList(Integer mpUserId, String parkCode, List<String> tradeNonList);
}
