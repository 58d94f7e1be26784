/*
 * Pairs a blackId with a plateNum; neither is marked NotNull, so both are optional.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 通知黑名单
 */
@Getter
@Setter
@ToString
public class BlacklistRequest implements Serializable {

    private Integer blackId;

    private String plateNum;
}
