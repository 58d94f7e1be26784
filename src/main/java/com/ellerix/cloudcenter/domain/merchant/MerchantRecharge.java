package com.ellerix.cloudcenter.domain.merchant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MerchantRecharge implements Serializable {
    private static final long serialVersionUID = 42L;
    /** @Fields id 主键*/
    private Integer id;
    /**
     * parkId and merchantId are primitive ints, so a record whose values were never set reads 0
     * for them, not null.
     */
    private int parkId;
    private int merchantId;
    /** @Fields rechargeprice 充值金额*/
    private BigDecimal rechargePrice;

    /** @Fields balance 余额*/
    private BigDecimal balance;
    /** @Fields rechangetime 充值时间*/
    private Date rechargeTime;
    /** @Fields rechange_type 充值类型*/
    private int rechargeType;
    /** @Fields operator 操作人*/
    private String operator;
    private Date createTime;
}
