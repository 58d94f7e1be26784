/*
 * Identifies one owner by numeric ID for a query.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * Builder and both constructors let callers write builder().moreMonthId(id).build(), or create an
 * empty instance and set the ID.
 */
@Builder
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class QueryMoreMonthCarRequest implements Serializable {
    /**
     * 车主ID
     */
    @NotNull
    private Long moreMonthId;

}
