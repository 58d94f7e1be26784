/*
 * Serializable holder for one car park's listing details: id, code, name, type code, longitude and
 * latitude, a distance value, free space count, a monthly rental product and a charge rule, plus a
 * discount type.
 */
package com.ellerix.cloudcenter.domain.park.query;

import com.ellerix.cloudcenter.domain.charge.dto.ChargeRuleCfgDTO;
import com.ellerix.cloudcenter.domain.response.MonthProductDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates accessors for every field, including the public sBilltype, as getSBilltype and
 * setSBilltype; the all-args constructor takes all ten fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ParkSpaceMsgInfo implements Serializable {

    /**
     * 停车场Id
     */
    private Long id;

    /**
     * 停车场编号
     */
    private String parkCode;

    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 停车场属性
     */
    private Integer parkProperty;

    /**
     * 经度
     */
    private Double lng;

    /**
     * 纬度
     */
    private Double lat;

    /**
     * 距离
     */
    private Double location;

    /**
     * 剩余车位
     */
    private Integer freeSpace;

    /**
     * 月租产品信息
     */
    private MonthProductDto monthProduct;

    /**
     * 收费规则
     */
    private ChargeRuleCfgDTO chargeRuleCfgDTO;

    /**
     * 折扣类型
     */
    public Integer sBilltype;
}
