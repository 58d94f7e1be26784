/*
 * Holds a car park's license record: its code, type, valid days, grant and enable states, and the
 * grant, enable and invalid times. It has no persistence annotations.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * The id, type, validDays and status fields are primitive ints, so an unset value reads as 0,
 * while parkId can be null.
 */
@Getter
@Setter
@ToString
public class ParkLicense implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 42L;
    /**
     * ID
     */
    private int id;
    /**
     * 类型
     */
    private int type;

    /**
     * 停车场ID
     */
    private Long parkId;

    /**
     * 授权码
     */
    private String licenseNumber;
    /**
     * 有效天数
     */
    private int validDays;

    /**
     * 授权状态
     */
    private int grantStatus;
    /**
     * 生效状态
     */
    private int enableStatus;

    /**
     * 授权时间
     */
    private Date grantTime;
    /**
     * 生效时间
     */
    private Date enableTime;
    /**
     * 失效时间
     */
    private Date invalidTime;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * Free-text note with no length or content checks.
     */
    private String remark;
}
