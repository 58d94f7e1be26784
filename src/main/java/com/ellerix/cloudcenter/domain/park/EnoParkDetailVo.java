/*
 * Carries a car park's detail as an API model: its code, total and free space counts, address, a
 * charge rule config and a list of region entries. Lombok generates accessors, equals/hashCode,
 * toString, a builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.park;

import com.ellerix.cloudcenter.domain.charge.dto.ChargeRuleCfgDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 停车场详情通用模型
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EnoParkDetailVo implements Serializable {

    @ApiModelProperty(value = "车场code", required = true, example = "P100474851", position = 1)
    private String parkCode;

    @ApiModelProperty(value = "总车位数", required = true, example = "1000", position = 2)
    private Integer totalNum;

    @ApiModelProperty(value = "空车位数", required = true, example = "500", position = 3)
    private Integer freeSpace;

    @ApiModelProperty(value = "地址", required = true, example = "500", position = 4)
    private String address;

    /**
     * Unlike the four fields above, this and the region list have no ApiModelProperty, so Swagger
     * shows them without description or position.
     */
    private ChargeRuleCfgDTO chargeRuleCfgDTO;

    private List<ParkRegionVo> parkRegionsInfo;

}
