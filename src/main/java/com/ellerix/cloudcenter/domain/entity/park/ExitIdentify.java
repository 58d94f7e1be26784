/*
 * Carries one park exit record, fee fields included, as a serializable Lombok bean with accessors,
 * a builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExitIdentify implements Serializable {

    private Long parkId;
    private String parkCode;
    @NotNull
    private String plateNum;
    /**
     * Only plateNum and type carry NotNull here; channel, reason and timestamp are unmarked,
     * unlike in the entry record.
     */
    @NotNull
    private Integer type;
    /**
     * Amounts are strings, so callers must parse them before doing any arithmetic.
     */
    private String totalAmount;
    private String paidAmount;
    private String discountAmount;
    private String discountPrice;
    private String unpayPrice;
    private Long parkTime;
    private String channelCode;
    private String channelName;
    private String qrCodeUrl;
    private Integer reasonType;
    private Long timestamp;

}
