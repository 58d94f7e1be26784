/*
 * Holds all order ids in one string; it can be built with the builder or either constructor, and
 * equality is by value.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DelNotPayRecordRequest implements Serializable {
    private String orderIds;
}
