/*
 * Asks for the top N entries for a single operator or branch id, with a required count and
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
public class PaywayTopRequest implements Serializable {

    /**
     * 运营商/营业部id
     */
    @NotNull
    private String parkId;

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
