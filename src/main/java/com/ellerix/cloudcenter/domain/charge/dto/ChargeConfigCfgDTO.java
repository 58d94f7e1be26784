package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Every field is a boxed Integer code, so one left unset by the builder or no-args constructor
 * stays null, which is distinct from the codes 0 and 1.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ChargeConfigCfgDTO implements Serializable {
    /**
     * 计费精度 0 : 分 1 : 角 2 : 元
     */
    public Integer sBill_precision;

    /**
     * 是否启用奇数第一小时免费 (仅24H有效) 0 : 开启 1 : 禁用
     */
    public Integer sFreetime_status;

    /**
     * 离场时间不足计费单位是否补时 0 : 补时 1 : 不补
     */
    public Integer sIs_filltime;

    /**
     * 超时计费 0 : 实时计费; 1 : 次日计费
     */
    public Integer sOvertime_bill_type;

    /**
     * 仅支持免费一次 0 : 仅支持 1 : 非仅支持
     */
    public Integer sIsallowfreetmonce;

    /**
     * 是否禁止零头收费 0 : 禁止零头 1 : 根据当前计费方案计费,（有设置支持零头的话，可能会有零头）
     */
    public Integer sIsnotgetsmallchange;

    /**
     * 参数生效时间 1 : 跨14:00切换 2 : 立即生效
     */
    public Integer sSwitch_type;

    /**
     * 计费配置版本
     */
    public Integer sChargeVersionNum;
}
