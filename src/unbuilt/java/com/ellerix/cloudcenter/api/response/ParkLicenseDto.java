package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Primitive fields default to 0 when unset, so a missing value cannot be told from zero.
 */
@Data
public class ParkLicenseDto implements Serializable {
    private int id;
    private int type;//授权类型
    private long parkId;//车场ID
    private String licenseNumber; //车场编号
    private int validDays;  //有效使用天数
    private int grantStatus; // 授权状态
    private int enableStatus;//启用状态
    private Date grantTime;//授权时间
    private Date enableTime; //开始启用时间
    private Date invalidTime;//失效时间（最好是按天算）
    private Date createTime;//创建时间
    private Date updateTime; //更新时间
    private int licenceStatus; //授权状态
    private int  useDays;//启用天数
}
