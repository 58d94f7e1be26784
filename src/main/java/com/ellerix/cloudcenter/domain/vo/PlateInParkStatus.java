/*
 * Pairs a plate number with an in-park status code; Lombok supplies accessors, equality, a builder
 * and both constructors.
 */
package com.ellerix.cloudcenter.domain.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PlateInParkStatus implements Serializable {

    private String plateNum;
    private Integer inParkStatus;
}
