/*
 * Asks for a barrier-gate action at one park aisle, with type choosing which action; all three
 * fields carry the project's NotNull annotation.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class BarriergateOperRequest implements Serializable {

    /**
     * 停车场ID
     */
    @NotNull
    private String parkCode;

    /**
     * 通道ID
     */
    @NotNull
    private String aisleCode;

    /**
     * 操作类型：0、升杆；1、落杆；2、急停
     */
    @NotNull
    private Integer type;
}
