/*
 * Serializable holder pairing a BigDecimal total price with an Integer total count; Lombok
 * generates accessors, a builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.backinpark;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackInParkDTO implements Serializable {

    /**
     * 总费用
     */
    private BigDecimal totalPrice;

    /**
     * 总数量
     */
    private Integer totalNum;

}
