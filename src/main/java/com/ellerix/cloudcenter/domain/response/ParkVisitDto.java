package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors, equals and hashCode over every field, so renaming or adding one
 * changes accessor names and equality.
 */
@Data
public class ParkVisitDto implements Serializable {
    private Long id;//id
    private String visitNum;//访问码
    private Integer parkId;//车场id
    private String parkName;//车场名称
    private String parkCode;//车场编码
    private String plateNums;//车牌
    private String visitPhone;//访客手机
    private String visitName;//访客名称
    private String masterName;//	员工名称
    private String masterPhone;//		员工手机号
    private String reason;//		访问事由
    private String checkReason;
    private String masterNum;//	车主号
    private String startTime;//		开始时间
    private String endTime;//		结束时间
    /**
     * Entry and exit times are Integer while start and end times are String, so they need
     * conversion before comparing.
     */
    private Integer enterTime;//	进场时间
    private Integer exitTime;//	离场时间
    private String editer;//		操作员
    private Integer mpUserId;
    private Date createTime;//		创建时间
    private Date updateTime;//		最后修改时间
    private Integer isAuto;
    private Integer checkStatus;//		审核状态
    private  Integer from;//	来源
    private Integer visitStatus;
    private String adder;
    private Integer inoutMore;
    private Integer inoutNum;
}
