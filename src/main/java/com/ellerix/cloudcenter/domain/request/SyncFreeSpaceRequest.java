/*
 * Request body carrying a single required count of free parking spaces, as an Integer marked with
 * the project's NotNull annotation.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class SyncFreeSpaceRequest implements Serializable {

    /**
     * 空闲车位数
     */
    @NotNull
    private Integer emptyNumber;
}
