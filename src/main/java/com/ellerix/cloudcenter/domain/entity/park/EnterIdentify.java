/*
 * Carries one park entry record as a plain serializable bean, with Lombok generating accessors,
 * equals, hashCode, toString and a builder.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor lets the builder coexist with the no-args one, which setter-based
 * filling relies on.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EnterIdentify implements Serializable {

    private Long parkId;
    private String parkCode;
    @NotNull
    private String plateNum;
    @NotNull
    private Integer type;
    @NotNull
    private String channelCode;
    @NotNull
    private String channelName;
    @NotNull
    private Integer reasonType;
    @NotNull
    private Long timestamp;
    private String enterUrl;

}
