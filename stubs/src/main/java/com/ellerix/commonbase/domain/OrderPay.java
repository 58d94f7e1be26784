// Stand-in for the maker's commonbase library: a payment of an order. payTime is in Unix seconds, prices are text.
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@TableName("ice_order_pay")
public class OrderPay implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    protected String orderNum;

    protected Long parkId;

    protected String tradeNo;

    protected String totalPrice;

    protected String paidPrice;

    protected String discountPrice;

    /** 储值卡扣款金额 */
    protected BigDecimal balancePrice;

    /** 支付状态 2已支付 */
    protected Integer payStatus;

    protected Integer payWay;

    protected Integer payChannel;

    protected String payTerminal;

    protected Long payTime;

    protected Date payDate;

    /** 上次支付时间 */
    protected Long lastPayTime;

    protected String channelId;

    protected String userAccount;

    /** 储值卡号 */
    protected String cardNum;

    /** 是否已同步 0否 1是 */
    protected Integer isSync;
}
