package com.ellerix.cloudcenter.domain.charge.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自然日设置参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NaturalChargeCfgDTO implements Serializable {

    /**
     * 免费时长
     */
    public Integer sFreetime;
    /**
     * 最高收费 启用
     */
    public Integer sDaynightmaxfeeusing;

    /**
     * 日封顶计费类型
     */
    public Integer sMaxfeetype;

    /**
     * 日封顶金额
     */
    public Float sDaynightmaxfee;

    /**
     * 日封顶金额（big）
     */
    public Float sDaynightmaxfee_big;

    /**
     * 工作日计费方法
     */
    public Integer sBillmethod;

    /**
     * 非工作日计费方法
     */
    public Integer sNoworkBillmethod;

    /**
     * 节假日是否按照节假日计费
     */
    public Integer sIsspecialdaycharge;

    /**
     * 工作日首次收费
     */
    public OnceChargeCfgDTO sWork_OnceCharge;

    /**
     * 工作日计费模式
     */
    public DyrationChargeCfgDTO sWork_DyrationCharge;

    /**
     * 非工作日首次收费
     */
    public OnceChargeCfgDTO sNoWork_OnceCharge;

    /**
     * 非工作日计费模式
     */
    public DyrationChargeCfgDTO sNoWork_DyrationCharge;
}
