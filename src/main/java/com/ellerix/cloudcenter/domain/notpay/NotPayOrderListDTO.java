/*
 * Groups several NotPayOrderDTO objects, each holding its own totals and records, under one
 * overall price and count, one level above NotPayOrderDTO.
 */
package com.ellerix.cloudcenter.domain.notpay;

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
public class NotPayOrderListDTO implements Serializable {

    private BigDecimal totalPrice;

    private Integer totalNum;

    private List<NotPayOrderDTO> detailList ;


}
