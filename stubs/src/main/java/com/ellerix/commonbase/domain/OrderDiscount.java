// Stand-in for the maker's commonbase library: a discount (coupon) granted to an order.
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("ice_order_discount")
public class OrderDiscount implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    protected String orderNum;

    protected Long parkId;

    /** 优惠类型, 见 DiscountTypeEnum */
    protected Integer type;

    /** 优惠额度: 金额, 分钟或折扣 */
    protected String amount;

    /** 延迟扣除时实际抵扣的金额 */
    protected String getAmount;

    protected String discountNo;

    /** 优惠来源 */
    @TableField("`from`")
    protected Integer from;

    protected Long merchantDisId;

    protected Long merchantId;

    /** 1已使用 */
    protected Integer status;

    protected String tradeNo;

    protected String useTime;
}
