/*
 * Serializable request to change a value on an order from oldVal to newVal, most fields marked
 * with the project's NotNull.
 */
package com.ellerix.cloudcenter.domain.order;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 修改车牌DTO
 */
@Data
public class ModifyCarDto implements Serializable {

    @NotNull
    private String orderNum;
    @NotNull
    private Integer modifyType;
    @NotNull
    private String oldVal;
    @NotNull
    private String newVal;
    private String carDesc;
    @NotNull
    private Integer action = 1;
    private String operAccount;
    private boolean syncLocal = true;
}
