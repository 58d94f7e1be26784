/*
 * Prepayment callback data held as a serializable bean; Lombok generates its getters, setters and
 * toString, so it has no logic of its own.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @des 预支付回调对象
 **/
@Getter
@Setter
@ToString
public class PrepaySyncRequest implements Serializable {

    private String orderNum;

    private String plateNum;

    private String tradeNo;

    private String totalPrice;

    private String prepay;

    private String discountPrice;

    private Long payTime;

    /**
     * Amounts appear twice, as Strings above and as Integers in the Fen fields; nothing here keeps
     * the two forms in step.
     */
    private Integer prepayFen;

    private Integer discountPriceFen;
}
