package com.ellerix.cloudcenter.domain.order;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 入场信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class EnoEnterRecord implements Serializable {

    /**
     * 车牌
     */
    private String plateNum;

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 车辆类型
     */
    private Integer carType;
    /**
     * 入场图片url
     */
    private String imgUrl;

}
