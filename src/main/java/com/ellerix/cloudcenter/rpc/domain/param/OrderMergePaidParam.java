/*
 * Serializable parameter object holding an order number, pay status, remark and unpaid amount.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class OrderMergePaidParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNum;
    private Integer payStatus;
    private String remark;
    private BigDecimal unpaidPrice;

}
