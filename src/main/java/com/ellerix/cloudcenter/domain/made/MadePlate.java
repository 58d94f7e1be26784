/*
 * Lombok holder, keyed by order number, of a plate reliability value, a modified status, and
 * createTime and updateTime kept as strings.
 */
package com.ellerix.cloudcenter.domain.made;

import lombok.Data;

import java.io.Serializable;

@Data
public class MadePlate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNum;

    private Integer plateReliability;

    /** 0未修改 1已修改 */
    private Integer status;

    private String createTime;

    private String updateTime;
}
