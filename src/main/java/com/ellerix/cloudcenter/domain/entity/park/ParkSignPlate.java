package com.ellerix.cloudcenter.domain.entity.park;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 签约免密车辆
 */
@Getter
@Setter
@ToString
public class ParkSignPlate implements Serializable {
    /**
     * id
     */
    private Long id;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 车场id
     */
    private Integer parkId;

    /**
     * 唯一标识符
     */
    private String requestId;

    /**
     * 场端车场id
     */
    private String parkCode;

    /**
     * 入场感应 1:是,0:否
     */
    private Integer noSense;

    /**
     * 处理优惠券 1:是,0:否
     */
    private Integer moneyLimit;

    /**
     * 默认车辆离场支付开关:1:开,0:关闭
     */
    private Integer departurePay;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}
