/*
 * Asks for the top N entries across several ids sent as one comma-separated string, with an
 * optional start time; Lombok gives getters, setters and toString only.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class ParkIncomeTopRequest implements Serializable {

    /**
     * 营业部Id或者运营商Id列表，逗号分隔
     */
    @NotNull
    private String parkIdList;

    /**
     * 起始时间
     */
    private Long startTime;

    /**
     * top数量
     */
    @NotNull
    private Integer top;
}
