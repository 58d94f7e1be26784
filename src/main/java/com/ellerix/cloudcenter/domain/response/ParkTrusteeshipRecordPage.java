/*
 * Extends the shared paging response with a summed payment amount, so a list of trusteeship
 * records can report that total beside its rows.
 */
package com.ellerix.cloudcenter.domain.response;

import com.ellerix.common.domain.Page;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
@ToString
public class ParkTrusteeshipRecordPage<T> extends Page<T> {

    //支付总额度
    private BigDecimal totalPayAmount;

    /**
     * Fills the inherited page count, total and rows plus the payment sum in one call; it does not
     * check that these values agree.
     */
    public static <T> ParkTrusteeshipRecordPage<T> instance(int totalPage, long total, List<T> row, BigDecimal totalPayAmount) {
        ParkTrusteeshipRecordPage<T> instance = new ParkTrusteeshipRecordPage<>();
        instance.setTotalPage(totalPage);
        instance.setTotal(total);
        instance.setRows(row);
        instance.setTotalPayAmount(totalPayAmount);
        return instance;
    }
}
