// Stand-in for the maker's commonbase library: discount (coupon / VIP) types, numbered as MerchantDiscountServiceImpl names them.
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum DiscountTypeEnum {
    全免(1),
    减免时间(2),
    减免金额(3),
    折扣(4),
    按天优免(5);

    private final Integer type;
}
