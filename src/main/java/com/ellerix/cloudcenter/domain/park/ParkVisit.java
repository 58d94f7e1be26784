package com.ellerix.cloudcenter.domain.park;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 *
 *	访客机表
 *
 **/
@Getter
@Setter
@ToString
public class ParkVisit implements Serializable {
    private Long id;

    private String visitNum;//访客ID
    private Integer parkId;
    private String plateNums;//车牌号
    private String visitPhone;//访客电话
    private String visitName;//访客姓名
    private String masterName;//受访人姓名
    private String masterPhone;//受访人电话
    private String reason;//申请理由
    private String masterNum;//受访人ID
    private Date startTime;//车辆到访时间
    /**
     * endTime is also used for the payment time when a visit is free, so it is not always a
     * departure time.
     */
    private Date endTime;//车辆离开时间,免单时为支付时间
    private Integer mpUserId;//微信用户ID
    private Date createTime;//添加时间
    private Date updateTime;//修改时间
    private Integer isAuto;//是否自动审核 0：否 1：是
    /**
     * checkStatus 2 means rejected, and checkReason holds the rejection text for that case.
     */
    private Integer checkStatus;//审核状态 0:待审核 1:已通过 2:已拒绝
    private Integer from;
    private Integer visitStatus;
    private Integer inoutMore;//是否有多次出入访客事先未输入车牌
    private String adder;//申请人
    private String orderNum;//订单ID
    private String checkReason;//车牌审核拒绝原因
}
