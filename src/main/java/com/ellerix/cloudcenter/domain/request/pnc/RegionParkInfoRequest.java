/*
 * Carries a region code and its empty-space count; Lombok supplies getters, setters, equals,
 * hashCode, toString, a builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class RegionParkInfoRequest implements Serializable {

    private String regionCode;
    private Integer regionEmptyNumber;
}
