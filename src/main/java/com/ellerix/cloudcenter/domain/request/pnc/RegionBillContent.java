/*
 * Pairs a region code with the billing type code used in that region.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Equality and hash code compare both codes, so instances can serve as set members or map keys.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor public class RegionBillContent implements Serializable {
    private String regionCode;
    private String regionBillTypeCode;
}
