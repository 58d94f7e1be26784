/*
 * Serializable holder pairing a count with a list of plate entries; Lombok adds accessors, a
 * builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.notpay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ShamPlateListDTO implements Serializable {
    /**
     * Set apart from the list, so it need not match the list's size.
     */
    private int count;
    private List<ShamPlateDTO> shamPlateDTOList;
}
