package com.ellerix.cloudcenter.domain.queryfee;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Nested with DayNightChargeCfg both ways, so keep the object graph acyclic or the Lombok toString
 * calls recurse endlessly.
 */
@Getter
@Setter
@ToString
public class DyrationChargeCfg {
    // 停车场ID	是	byte	1
    private byte sParkid;
    // 计费类型	是	byte	1
    private byte sBilltypecode; //00计时 01 一次  02一次和计时共存
    // 储存车类型	是	byte	1
    private byte sBilltype;  //按据采集部保存类型,见设备配置结构
    // 是否使用节假日计费	是	byte	1
    private byte sIsspecialdaycharge; //0:不使用节假日计费 1:使用节假日计费
    // 节假日类型	是	byte	1
    private byte sSpecialdaytype; //保存的节假日计费类型,见节假日结构,bySpecialDayType一样
    // 昼夜计费参数	DayNightChargeCfg	不确定		否
    DayNightChargeCfg sDayNightCharge;
}
