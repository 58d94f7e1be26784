/*
 * Serializable Lombok data holder that pairs a total price and a count with a list of OrderNotpay
 * records.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.order.domain.entity.OrderNotpay;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NotPayOrderDTO implements Serializable {

    private BigDecimal totalPrice;

    private Integer totalNum;

    /**
     * The totals are set separately, and nothing here sums this list.
     */
    private List<OrderNotpay> detailList ;


}
