/*
 * Lombok holder of a park's LED prompt texts, one String per entry or exit situation, such as a
 * blacklisted car, an expired monthly card, no free space or payment due. Its fields match LcdTips
 * name for name, so a change to one likely belongs in both.
 */
package com.ellerix.cloudcenter.domain.ledsound;

import java.io.Serializable;

import lombok.Data;

/**
 * LED特殊提示配置
 */
@Data
public class SpecialLed implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /** 停车场ID, 0为默认配置 */
    private Integer parkId;
    /** 临时车特殊提示语 */
    private String enterTmpSpecial;
    /** 月卡车 */
    private String enterMonthVip;
    /** 禁止临时车入场提示语 */
    private String enterNotAllowTmpRun;
    /** 多位多车提示语 */
    private String enterMultiParkCar;
    /** 黑名单车 */
    private String enterBlackCar;
    /** 月卡车过期 */
    private String enterMonthExpire;
    /** 车位不足提示语 */
    private String enterNoParkingSpace;
    /** 禁止无牌车入场提示语 */
    private String enterNotAllowNocarRun;
    /** 出口缴费提示语 */
    private String exitPay;
    /** 出口开闸提示语 */
    private String exitOpenGate;
    /** 无车辆入场记录 */
    private String exitNoEnterinfo;
    /** 无车牌 */
    private String exitNoCarplate;
    /** 禁止出场提示语 */
    private String exitNotAllowRun;
}
