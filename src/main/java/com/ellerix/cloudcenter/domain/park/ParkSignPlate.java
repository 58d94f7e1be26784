/*
 * Links a license plate to a parking lot, a third-party lot code and a middleware request id. It
 * also holds the noSense, departurePay and moneyLimit flags, and Lombok generates its accessors
 * and toString.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 签车牌对应停车场
 */
@ToString
@Getter
@Setter
public class ParkSignPlate implements Serializable {

    private Long id;
    /**车牌*/
    private String plateNum;
    /**停车场ID*/
    private Integer parkId;
    /**绑定其他中间件请求ID*/
    private String requestId;
    /**绑定第三方停车场id*/
    private String parkCode;
    /**是否为无感停车车牌*/
    private Integer noSense;
    /**超过这个金额是否绑定成功*/
    private Integer moneyLimit;
    /**是否为离场支付车牌*/
    private Integer departurePay;
    /**创建时间*/
    private Date createTime;
    /**更新时间*/
    private Date updateTime;
}
