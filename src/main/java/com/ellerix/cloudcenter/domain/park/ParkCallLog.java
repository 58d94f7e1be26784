/*
 * Serializable call-log record with Lombok getters, setters and toString. Every field is boxed or
 * an object, so each one is null until set.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ParkCallLog implements Serializable {

    private Long id;

    private String messageCode;

    private Long parkId;

    private String aisleCode;

    private String deviceNumber;

    private Integer direction;

    private Integer status;

    /**
     * Stored as a Long, unlike the Date-typed createTime and updateTime.
     */
    private Long callTime;

    private String remark;

    private Date createTime;

    private Date updateTime;

    private String operAccount;
}
