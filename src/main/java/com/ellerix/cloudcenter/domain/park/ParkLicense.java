/*
 * Records a parking lot's license with its number, type, valid days, grant and enable status, and
 * key times. Lombok generates its accessors and toString.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ParkLicense implements Serializable{
    private static final long serialVersionUID = 42L;
    /**
     * These primitive int fields default to 0, not null, so an unset value looks the same as 0.
     */
    private int id;
    private int type;
    private Long parkId;
    private String licenseNumber;
    private int validDays;
    private int grantStatus;
    private int enableStatus;
    private Date grantTime;
    private Date enableTime;
    private Date invalidTime;
    private Date createTime;
    private Date updateTime;
    private String remark;
}
