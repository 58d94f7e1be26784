/*
 * Serializable minimal park reference of ID, code and name; Lombok @Data supplies accessors and
 * equality.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkDto implements Serializable {
    /**
     * 停车场ID
     */
    private Long id;
    /**
     * 停车场代码
     */
    private String parkCode;
    /**
     * 停车场名称
     */
    private String parkName;


}
