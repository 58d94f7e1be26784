package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description : 充值单据详情
 */
@Data
public class RechargeDetailDto implements Serializable {
    /**
     * 充值信息名字
     */
    private String name;
    /**
     * 停车场名字
     */
    private String parkName;
    /**
     * 充值日期
     */
    private String rechargeTime;
    /**
     * 充值类型
     */
    private Integer rechargeType;
    /**
     * 充值方式
     */
    private Integer payWay;
    /**
     * 充值金额
     */
    private String rechargePrice;
    /**
     * 货币单位
     */
    private String units = "元";
    /**
     * 停车场ID
     */

    private Long parkId;
}
