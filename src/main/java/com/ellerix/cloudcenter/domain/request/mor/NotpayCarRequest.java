/*
 * Names one vehicle by plateNum, recTime and videoId, all marked NotNull; ApplyCarVideoRequest has
 * the same three fields plus videoType.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 请求物业系统，未支付逃单
 */
@Getter
@Setter
@ToString
public class NotpayCarRequest implements Serializable {

    @NotNull
    private String plateNum;

    @NotNull
    private Long recTime;

    @NotNull
    private String videoId;

}
