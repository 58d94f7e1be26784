package com.ellerix.cloudcenter.domain.entity.park;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable without a serialVersionUID, so Java computes one from the class shape, and any
 * added or removed field makes earlier serialized instances unreadable. plateNums can hold several
 * plates separated by commas, so match a single plate against the split list, not the whole
 * string.
 */
@Getter
@Setter
@ToString
public class ParkVisit implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 预约单号
     */
    private String visitNum;

    /**
     * 停车场ID
     */
    private Integer parkId;

    /**
     * 车牌号,多个车牌号以逗号隔开
     */
    private String plateNums;

    /**
     * 的被访客联系电话
     */
    private String visitPhone;

    /**
     * 的被访客姓名
     */
    private String visitName;

    /**
     * 被访客联系姓名
     */
    private String masterName;

    /**
     * 被访客电话
     */
    private String masterPhone;

    /**
     * 	到访事由
     */
    private String reason;

    /**
     * 被访客户号
     */
    private String masterNum;

    /**
     * 有效开始时间
     */
    private Date startTime;

    /**
     * 有效结束时间
     */
    private Date endTime;

    /**
     * 会员用户ID
     */
    private Integer mpUserId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 是否自动审核
     */
    private Integer isAuto;

    /**
     * 审核状态 0表示待审，1审核通过，2审核不通过
     */
    private Integer checkStatus;

    /**
     * 来源
     */
    private Integer from;

    /**
     * 状态;-1:全部 0:未知 2:待审核,11:未生效 1:已生效,9:已被针对 3,4:已失效,5:已离场 ,6:已入场 7:未入场 99已过期
     */
    private Integer visitStatus;

    /**
     * 进场次数
     */
    private Integer enterTime;

    /**
     * 离场次数
     */
    private Integer exitTime;

    /**
     * 内外多投 0:无 1:进 2:出 3:进出
     */
    private Integer inoutMore;

    /**
     * 在场被访客数
     */
    private Integer inoutNum;

    /**
     * 添加人 (客户号,管理员)
     */
    private String adder;

    /**
     * 流水号
     */
    private String orderNum;

    /**
     * 拒绝原因
     */
    private String checkReason;

    /**
     * 删除标志  0: 未删除  1： 已删除
     */
    private Boolean deleteFlag;

}
