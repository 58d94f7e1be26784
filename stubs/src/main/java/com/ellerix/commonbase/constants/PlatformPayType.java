// Stand-in for the maker's commonbase library: e-payment kinds a park can configure (ParkConfig.ePayment holds the code).
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PlatformPayType {
    /** 支付宝停车缴费 */
    PARKING_PAY("PARKING_PAY");

    private final String code;
}
