/*
 * Serializable holder for one park's license record: its type, grant and enable states with their
 * timestamps, and valid and used day counts. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ParkLicenseDto implements Serializable{

    private int  id;
    private int  type;
    private long parkId;
    private String licenseNumber;
    private int  validDays;
    private int  grantStatus;
    private int  enableStatus;
    private Date grantTime;
    private Date enableTime;
    private Date invalidTime;
    private Date createTime;
    private Date updateTime;
    //虚拟字段，表示在有效期内
    private int licenceStatus;
    private int  useDays;

}
