/*
 * Lombok data holder pairing a city's numeric id with its code.
 */
package com.ellerix.cloudcenter.domain.area;

import lombok.Data;

import java.io.Serializable;

@Data
public class AreaCity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 城市编码 */
    private String code;
}
