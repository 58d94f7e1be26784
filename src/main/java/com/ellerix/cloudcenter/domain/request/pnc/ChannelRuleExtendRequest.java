/*
 * Holds the extended settings of a lane rule as a serializable bean. These cover the validity
 * window, the repeat and frequency modes, the daily time range and the entry flags for each
 * vehicle category. Each field gets its own Lombok getter and setter, and @ToString prints every
 * field. No equals or hashCode is generated, so two instances are equal only when they are the
 * same object. With no serialVersionUID declared, the JVM computes one from the class shape, so
 * adding or removing a field changes it.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * className：ChannelRuleExtendRequest
 */
@ToString
public class ChannelRuleExtendRequest implements Serializable {

    @Setter
    @Getter
    private Integer workDay;            //工作日
    @Setter
    @Getter
    private String startDate;           //生效时间
    @Setter
    @Getter
    private Integer endDateType;        //失效时间-1:当天 -2:成功后 -3：自定义
    /**
     * Like startDate, startTime and endTime, this is a plain String with no format check, and it
     * is read together with endDateType.
     */
    @Setter
    @Getter
    private String endDate;
    @Setter
    @Getter
    private Integer outsideRule;        //外部规则号
    @Setter
    @Getter
    private Integer repeatType;         //循环模式
    @Setter
    @Getter
    private Integer frequencyType;      //频次模式
    @Setter
    @Getter
    private String frequencyDesc;       //频次模式规则描述
    @Setter
    @Getter
    private String startTime;           //开始时间
    @Setter
    @Getter
    private String endTime;             //结束时间
    @Setter
    @Getter
    private Integer isAllowTempcarrun;  //是否允许临时车入场
    @Setter
    @Getter
    private Integer isAllowNocardrun;   //是否允许无牌车入场
    @Setter
    @Getter
    private Integer isAllowBluerun;     //是否允许蓝牌车入场
    @Setter
    @Getter
    private Integer isAllowYellowcarrun;//是否允许黄牌车入场
    @Setter
    @Getter
    private Integer isAllowNewenergycarrun;//是否允许新能源车入场
    @Setter
    @Getter
    private Integer isAllowVisitCar;    //是否免收访客车
    @Setter
    @Getter
    private Integer isAllowMonthCar;    //是否免收月卡车
    @Setter
    @Getter
    private Integer isOverTimeMonth;    //是否超过该规则的固定天数
    @Setter
    @Getter
    private Integer overTimeDay;        //固定车能够过期固定天数：0：不判断过期 超过多少天不让入场（小于1）
    @Setter
    @Getter
    private Integer overTimeMonthlyCard;//固定车过期后固定车是否允许入场1：允许0：不允许
    @Setter
    @Getter
    private Integer isAllowABcar;       //是否允许会员车入场
    @Setter
    @Getter
    private Integer isAllowBackCar;     //是否允许回字车入场
    @Setter
    @Getter
    private Integer isAllowStoredCar;   //是否允许储值车辆入场
    @Setter
    @Getter
    private Integer isVipCar;           //是否是VIP车
    /**
     * This is held as a String, while the other flags are Integer codes, and it is read together
     * with isVipCar.
     */
    @Setter
    @Getter
    private String vipCarType;          //VIP车型
}
