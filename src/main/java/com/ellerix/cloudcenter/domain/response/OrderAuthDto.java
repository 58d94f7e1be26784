/*
 * Carries one parking order authorization, joining its stored fields with display values such as
 * park, aisle and plate; it only holds data.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAuthDto implements Serializable {


    private Integer id;

    private Integer parkId;

    private String orderNum;
    /**
     * 授权单号
     */
    private String authNum;
    /**
     * 授权金额
     */
    private String totalPrice;
    /**
     * 抬杠费用
     */
    private String upPrice;
    /**
     * 状态
     */
    private Integer status;

    private String remark;

    private String operAccount;
    /**
     * 出入Id
     */
    private Integer inandout_id;

    /**
     * Apply and answer times stay strings, so nothing here parses or orders them.
     */
    private String applyTime;

    private String answerTime;
    /**
     * 停车场名称
     */
    private String parkName;
    /**
     * 通道名称
     */
    private String aisleName;
    /**
     * 车牌
     */
    private String plateNum;
    /**
     * 停车时长
     */
    private Long parkTime = 0L;
    /**
     * 停车时长
     */
    private String parkTimeStr;
    /**
     * 授权类型
     */
    private Integer authStatus;
    /**
     * 图片
     */
    private String image;
}
