/*
 * Identifies a car by a parking-lot code and a plate number, and both fields are marked NotNull.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok supplies getters, setters and a toString.
 */
@Getter
@Setter
@ToString
public class SearchCarRequest implements Serializable {

    /**
     * 停车场编号
     */
    @NotNull
    private String parkCode;


    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;
}
