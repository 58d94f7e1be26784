package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 商户优惠模板, 其余属性由 BeanUtils 从 MerchantDiscount 复制
 */
@Data
public class MerchantDiscountDto implements Serializable {

    private Integer id;

    private Integer parkId;

    private String parkName;

    /** 金额单位 */
    private String units;

    /** 按天优免金额 */
    private Integer amountDay;
}
