/*
 * Lombok bean linking a local park id to a third party's pid and that party's own park number.
 */
package com.ellerix.cloudcenter.domain.third;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方/车场关联
 */
@Data
public class ThirdPark implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long parkId;

    /** 第三方pid, see ThirdInfo */
    private String pid;

    /** 第三方平台的车场编号 */
    private String thirdParkId;
}
