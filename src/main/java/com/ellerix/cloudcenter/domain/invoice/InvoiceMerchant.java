package com.ellerix.cloudcenter.domain.invoice;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票商户(销方); its parks are in InvoiceMerchantPark.
 */
@Data
public class InvoiceMerchant implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 纳税人名称 */
    private String taxpayerName;

    /** 纳税人识别号 */
    private String taxpayerNum;

    /** 地址 */
    private String address;

    /** 电话 */
    private String phone;

    /** 开户行及账号 */
    private String bankAccount;

    /** 开票人 */
    private String drawer;
}
