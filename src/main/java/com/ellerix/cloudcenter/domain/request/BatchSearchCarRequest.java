/*
 * Serializable request holding a list of park-and-plate pairs, so several car lookups travel
 * together in one object.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
public class BatchSearchCarRequest implements Serializable {

    private List<SearchCarRequest> carRequestList;

    @Getter
    @Setter
    public static class SearchCarRequest implements Serializable {
        /**
         * Both fields that identify a car carry the NotNull marker.
         */
        @NotNull
        private Long parkId;
        @NotNull
        private String plateNum;
    }
}
