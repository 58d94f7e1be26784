package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 优惠使用记录
 */
@Data
public class OrderDiscountDto implements Serializable {

    /** 记录id, findDiscountRecord 的参数 */
    private Long id;

    private Long parkId;

    private String parkName;

    private String merchantName;

    /** 类型 1全免券 2时长券 3代金券 4折扣券 5按天优免券 */
    private Integer type;

    private String typeStr;

    private String amount;

    /** 金额单位 */
    private String units;

    private String startTime;

    private String endTime;
}
