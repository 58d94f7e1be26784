/*
 * Serializable record tying a plate number to its VIP owner, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.vip;

import java.io.Serializable;

import lombok.Data;

/**
* <p>
    * vip车辆表
    * </p>
*/
@Data
public class VipPlate implements Serializable {

    /**
     * id
     */
    private Integer id;

    /**
     * 所属vip
     */
    private Integer vipId;

    /**
     * 车牌号
     * 最新车牌
     */
    private String plateNum;

    /**
     * Fixed serialization version, so stored or sent instances keep deserializing after compatible
     * class changes.
     */
    private static final long serialVersionUID = 1L;

}
