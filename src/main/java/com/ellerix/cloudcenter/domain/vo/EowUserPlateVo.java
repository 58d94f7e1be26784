/*
 * Holds plate data as a serializable value object; Lombok generates accessors, equality, a builder
 * and both constructors.
 */
package com.ellerix.cloudcenter.domain.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class EowUserPlateVo implements Serializable {

    private Long id;

    private String plateNum;

    /**
     * These flags are wrapper Integers, so an unset value stays null rather than zero.
     */
    private Integer supportAutoPay;

    private Integer liveFlag;

    private Long enterTime;

    private Integer plateColor;

    private Integer wechatPay;

    private Integer etcPay;

    private Integer visitFlag;

}
