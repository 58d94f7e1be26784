/*
 * A reduction record's own fields together with park name, entry aisle, plate, parking time and
 * exit image, for display; @Data generates accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>Description: auth_order 减免订单</p>
 *
 */
@Data
public class OrderAuthDto implements Serializable {

    private Integer id;

    private Integer parkId;

    private String orderNum;

    /**
     * auth_num 减免单号
     */
    private String authNum;

    /**
     * 总减免金额
     */
    private String totalPrice;

    /**
     * 申请减免金额
     */
    private String upPrice;

    /**
     * 状态：0未审核状态  1同意减免状态   2拒绝减免状态  3完成减免状态
     */
    private Integer status;

    /**
     * 操作信息申请减免或者撤销减免信息
     */
    private String remark;

    /**
     * 操作人账号
     */
    private String operAccount;

    /**
     * 对应的车辆表id
     */
    private Integer inandout_id;

    /**
     * 申请减免的操作时间
     */
    private String applyTime;

    /**
     * 管理员同意操作时间
     */
    private String answerTime;

    private String parkName;

    /**
     * 入场岗亭name
     */
    private String aisleName;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 停车时长
     */
    private Long parkTime = 0L;

    /**
     * Filled separately from parkTime, which starts at 0 rather than null; nothing in this class
     * derives one from the other.
     */
    private String parkTimeStr;

    /**
     * Kept apart from the documented status field, so the two can hold different values.
     */
    private Integer authStatus;

    /**
     * 出场图片
     */
    private String image;

}
