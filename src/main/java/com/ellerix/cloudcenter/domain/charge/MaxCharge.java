package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;

/**
 * 最大收费配置, taken from the bill type's charge row.
 */
@Data
public class MaxCharge implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 是否启用最大收费: 1是 */
    private Integer daynightmaxfeeusing;

    private Float daynightmaxfee;

    private Integer maxFeeType;

    /** 计算方式 1 单次计费 2单天计费 3单日24小时内计费 */
    private Integer countType;
}
