/*
 * Serializable record of one supplementary order entry, holding order and plate numbers, status,
 * start and end times as integers, channel, vehicle type, park name and photo paths. Lombok
 * generates the accessors, builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.notpay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>
 * 补录
 * </p>
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderBackDTO implements Serializable {
    /**
     * Boxed Long, so a record built without an id keeps null here.
     */
    private Long id;

    /**
     * 订单号
     */

    private String orderNum;

    /**
     * 车牌号
     */

    private String plateNum;

    /**
     * 停车状态
     */

    private Integer type;

    /**
     * 开始时间
     */

    private Integer enterTime;

    /**
     * 结束时间
     */

    private Integer exitTime;

    /**
     * 通道名称
     */
    private String channelName;

    /**
     * 车辆类型
     */
    private Integer carType;

    /**
     * 停车场名称
     */
    private String parkName;
    
    /**
     * 图片地址(车辆进场照片地址)
     */
    private String enterImg;
    
    /**
     * 图片地址(车辆出场照片地址)
     */
    private String exitImg;

    
}
