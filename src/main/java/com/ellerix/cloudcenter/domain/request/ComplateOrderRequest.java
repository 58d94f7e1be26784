/*
 * Adds an order's entry-side and exit-side details (times, images, vehicle description,
 * reliabilities, ways, terminals, operator, plate colour) to the fields it inherits from
 * ExitCommonRequest.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates only getters, setters and toString here, with no equals or hashCode. By default
 * its toString does not include the fields of ExitCommonRequest.
 */
@Getter
@Setter
@ToString
public class ComplateOrderRequest extends ExitCommonRequest {

    /**
     * 入场通道id
     */
    private String inChannelId;

    /**
     * enterTime is the only field declared in this class that carries the NotNull marker. Because
     * it is a Long, it is null until set.
     */
    @NotNull
    private Long enterTime;

    private String enterImage;

    private String enterSmallImage;

    /**
     * 出场小图
     */
    private String exitSmallImage;

    private String carDesc;

    /**
     * 车辆品牌
     */
    private String carBrand;

    /**
     * 车身颜色
     */
    private String carColor;

    private Integer enterReliability;

    private Integer exitReliability;

    private Integer enterWay;

    private Integer enterTerminal;

    private Integer exitWay;

    private Integer exitTerminal;

    private String enterOperAccount;

    /**
     * 入车辆的车牌颜色
     */
    private String plateColor;
}
