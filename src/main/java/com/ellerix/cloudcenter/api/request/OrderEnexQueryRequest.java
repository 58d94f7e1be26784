/*
 * Query filter of park code, plate number and a no-plate flag; equals ignores the inherited base
 * fields.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class OrderEnexQueryRequest extends BaseQueryRequest {

    private String parkCode;

    private String plateNum;

    private Boolean isNoPlate;
}
