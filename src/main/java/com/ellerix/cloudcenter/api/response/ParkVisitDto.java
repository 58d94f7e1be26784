/*
 * Carries one visitor parking authorization between layers as a serializable holder: who visits
 * whom, for which lot and plates, over what time window, and its review and entry status. Lombok
 * generates every accessor plus equals, hashCode and toString, so two instances compare equal only
 * when all fields, timestamps included, match.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ParkVisitDto implements Serializable {

    private Long id;
    /**
     * 授权编码
     */
    private String visitNum;

    private Integer parkId;

    private String parkName;
    /**
     * 场库编号
     */
    private String parkCode;
    /**
     * 车牌 逗号隔开
     */
    private String plateNums;
    /**
     * 访客手机号
     */
    private String visitPhone;
    /**
     * 访客姓名
     */
    private String visitName;
    /**
     * 被访客姓名
     */
    private String masterName;
    /**
     * 被访问手机号
     */
    private String masterPhone;

    /**
     * 来访原因
     */
    private String reason;

    /**
     * 审核原因
     */
    private String checkReason;
    /**
     * 被访客户资料编号
     */
    private String masterNum;
    /**
     * 授权开始及结束时间
     */
    private String startTime;
    /**
     * Like startTime this is a plain string, so neither its format nor its being later than
     * startTime is checked here.
     */
    private String endTime;

    /**
     * 申请人小程序用户id
     */
    private Integer mpUserId;


    /**
     * Unlike the authorization window, the record timestamps are typed Date values.
     */
    private Date createTime;

    /**
     * Kept as a separate field from createTime, so the two can differ once a record changes.
     */
    private Date updateTime;
    /**
     * 是否自动审核
     */
    private Integer isAuto;
    /**
     * 审核状态：1-待审核；2-已拒绝；3-已授权；4-失效
     */
    private Integer checkStatus;
    /**
     * 是否已入场 1-未使用；2-已入场
     */
    private Integer visitStatus;
    /**
     * 申请人openid
     */
    private String adder;

    /**
     * 出入场相差时间
     */
    private Integer inoutMore;

    /**
     * 是否是免费车：1-否；2-是
     */
    private Integer isFree = 0;
}
