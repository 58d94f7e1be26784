/*
 * Request parameters with the same fields and conditional rules as ModifyCarRequest.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 修改车牌 请求参数
 *
 */
@Setter
@Getter
@ToString
public class ModifyCarUpRequest {

    @NotNull
    private String orderId;

    @NotNull
    private Integer action;

    /**
     * When action is 1, modifyType, oldVal and newVal must be set; other action values leave them
     * optional.
     */
    @NotNull(condition = "action == 1")
    private Integer modifyType;

    @NotNull(condition = "action == 1")
    private String oldVal;

    @NotNull(condition = "action == 1")
    private String newVal;

    private String carDesc;
}
