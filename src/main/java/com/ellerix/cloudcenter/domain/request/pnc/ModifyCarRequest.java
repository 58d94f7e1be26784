/*
 * Request parameters for modifying a car's plate on an order, where action decides which other
 * fields are required.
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
public class ModifyCarRequest {

    @NotNull
    private String orderId;

    @NotNull
    private Integer action;

    /**
     * The condition makes this field required only when action is 1; oldVal and newVal follow the
     * same rule.
     */
    @NotNull(condition = "action == 1")
    private Integer modifyType;

    @NotNull(condition = "action == 1")
    private String oldVal;

    @NotNull(condition = "action == 1")
    private String newVal;

    private String carDesc;
}
