/*
 * Serializable response holding one entry match; Lombok @Data generates accessors, equals,
 * hashCode and toString, and unset fields stay null.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnterMatchDto implements Serializable {
    private String orderNum;
    private String plateNumber;
    private Long enterTimeLong;
    private String enterTime;
    private Integer type;
    private Integer carType;
    private String imgUrl;
    private String parkTime;
    private String disCountEndTime;
    private String checkOutTime;
}
