/*
 * Carries one parking lot's id, public code, name, type, coordinates, monthly products and
 * charge-rule configuration as a serializable data holder, with Lombok's @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.park.query;

import com.ellerix.cloudcenter.domain.charge.dto.ChargeRuleCfgDTO;
import com.ellerix.cloudcenter.domain.response.MonthProductDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ParkSpaceInfo implements Serializable{
    /**
     * 主键
     */
    private Long id;

    /**
     * 车场扫码码地址,对外
     */
    private String parkCode;

    /**
     * 车场名称
     */
    private String parkName;

    /**
     * 车场类型 1商业 2路内 3小区  4机关 5公共 6其他  7医院 8公园 9景区 10信号灯路口
     */
    private Integer parkProperty;

    private Double lng;

    private Double lat;

    private Double location;

    private List<MonthProductDto> monthProduct;

    private ChargeRuleCfgDTO chargeRuleCfgDTO;
    /**
     * Unlike the other fields this one is public, so callers can set it directly as well as
     * through the generated accessors.
     */
    public Integer sBilltype;

}
