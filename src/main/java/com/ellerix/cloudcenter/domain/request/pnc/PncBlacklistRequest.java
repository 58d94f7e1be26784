/*
 * Carries one blacklist entry: its ID, the plate number, and a type flag where 1 means exact and 0
 * fuzzy matching.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class PncBlacklistRequest {

    /**
     * 警报ID
     */
    private Integer blackId;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 表示匹配车牌类型：1-精确 0-模糊
     */
    private Integer type;

}
