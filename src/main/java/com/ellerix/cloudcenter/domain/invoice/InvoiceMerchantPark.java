/*
 * Join row linking an invoicing merchant to one park through merchantId and parkId.
 */
package com.ellerix.cloudcenter.domain.invoice;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceMerchantPark implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 开票商户id */
    private Integer merchantId;

    private Integer parkId;
}
