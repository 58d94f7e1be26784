/*
 * Response payload holding a single list of strings; Lombok generates its getters, setters and
 * toString.
 */
package com.ellerix.cloudcenter.domain.response.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class NotWorkDayResponse {
    @NotNull
    private List<String> ymdList;
}
