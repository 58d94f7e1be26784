/*
 * Pairs a list of OrderBackDTO records with a count in one serializable result.
 */
package com.ellerix.cloudcenter.domain.notpay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class OrderBackListDTO implements Serializable {

    /**
     * Primitive int, so it defaults to 0. Nothing here ties it to the size of orderBacks.
     */
    private int count;

    private List<OrderBackDTO> orderBacks;
}
