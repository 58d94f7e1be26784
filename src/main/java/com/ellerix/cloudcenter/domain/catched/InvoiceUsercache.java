package com.ellerix.cloudcenter.domain.catched;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票用户缓存: the last invoice title a WeChat user (unionId) used.
 */
@Data
public class InvoiceUsercache implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 微信唯一识别码 */
    private String unionId;

    /** 购买方名称 */
    private String buyerTitle;

    /** 购买方税号 */
    private String buyerTaxnum;

    /** 接收邮箱 */
    private String email;
}
