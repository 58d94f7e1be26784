/*
 * Bundles a parking-lot code, an aisle code and a plate number, each marked NotNull.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class ShowSayDebugRequest implements Serializable {

    @NotNull
    private String parkCode;

    @NotNull
    private String aisleCode;

    @NotNull
    private String plateNum;

}
