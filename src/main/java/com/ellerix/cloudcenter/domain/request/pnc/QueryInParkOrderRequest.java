/*
 * Looks up the order of a vehicle currently in the park by its plate number, which carries the
 * NotNull mark.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
public class QueryInParkOrderRequest implements Serializable {

    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;
}
