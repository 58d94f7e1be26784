/*
 * Holds a parking lot's cap on first-time parking fees as a serializable record. Lombok generates
 * its getters, setters and toString, but not equals or hashCode.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 停车场最高停车金额配置表
 */
@Getter
@Setter
@ToString
public class ParkFeeConf implements Serializable {

    private Long        id;
    /**停车场ID*/
    private Integer     parkId;
    /**初次最高停车金额*/
    private BigDecimal maxAmount;
    private Date        createTime;
    private Date        updateTime;
}
