/*
 * Serializable holder for flat-rate (一口价) charge settings: a per-visit fee, a timed continuation
 * window with its own first-exit fee, a fee for other durations and a per-day overnight add-on,
 * each fee paired with a large-amount variant. Lombok builds the builder, constructors and
 * accessors.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * 一口价配置信息
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class OnceChargeCfgDTO implements Serializable {
    
    /**
     * Every field is a boxed type with no default, so any field the builder or no-arg constructor
     * leaves unset stays null.
     */
    public Integer sIsopenoncecharge;
    
    
    /**一口价按次收费*/
    public Float sOncechargefee;
    /**一口价按次收费(大额)*/
    public Float sOncechargefee_big;
    
    /**次数收费方案生效时长：0代表不开启，大于0则表示开启，例如2代表2小时内生效*/
    public Integer sIsopenother2;
    /**接续几小时停车时长*/
    public Integer sTimeFrame;
    /**接续时间内首次离场收取费用*/
    public Float sTimeFrameOncefee;
    /**接续时间内首次离场收取费用(大额)*/
    public Float sTimeFrameOncefee_big;
    /**其他停车时长超为此费用(计价后停车时长)*/
    public Float sOtherTimeFrameOncefee;
    /**其他停车时长超为此费用(计价后停车时长,大额)*/
    public Float sOtherTimeFrameOncefee_big;
    
    
    // 开启时, 当滞留时间超过设置时间后跳过附加计费, 请下拉填写一口价附加计费开启时长
    public Integer sIsattachoption;
    /**滞留时间超过设置时间后跳过附加计费*/
    public Integer sOverTime;
    /**每超过整日进行累加的跨夜费用 */
    public Float sAddOvernightFee;
    /**每超过整日进行累加的跨夜费用 (大额)*/
    public Float sAddOvernightFee_big;
}
