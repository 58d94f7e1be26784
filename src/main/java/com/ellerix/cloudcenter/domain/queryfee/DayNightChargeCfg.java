package com.ellerix.cloudcenter.domain.queryfee;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *  昼夜计费配置参数
 *
 **/
@Getter
@Setter
@ToString
public class DayNightChargeCfg {
    // 天计费方式	byte	1
    private byte sBillmethodday; //0:计时 1:一次 2:一次与计时不同
    // 夜计费方式	是	byte	1
    private byte sBillmethodnight; //0:单独收取 1:一次 2:一次与计时不同
    // 免费时间	是	short	2
    private short sFreetime;
    // 白天最高收费是否启用	是	byte	1
    private byte sDaynightmaxfeeusing; //0:不启用  1:启用
    // 白天黑夜封顶金额	float	4	是
    private float sDaynightmaxfee;
    // 白天时间起点	是	short	2
    private short sDaybegin; //计费合计的开始时间
    // 白天结束时间	是	short	2
    private short sNightbegin;
    // 天最高收费是否启用	是	byte	1
    private byte sDaymaxfeeusing; //与白天夜晚不同，独立设置白天
    // 白天封顶金额	float	4	是
    private float sDaymaxfee;  //与夜晚不同，独立设置白天
    //夜最高收费是否启用	是	byte	1
    private byte sNightmaxfeeusing; //与白天夜晚不同，独立设置晚上
    // 夜封顶金额	float	4
    private float sNightmaxfee;//与白天夜晚不同，独立设置晚上
    // 白天一次性计费配置	OnceChargeCfg	不确定		否
    private OnceChargeCfg sDay_Oncebytege;
    // 白天计时计费配置	DyrationChargeCfg	不确定		否
    private DyrationChargeCfg sDay_Dyrationbytege;
    // 夜计费一次性计费配置	OnceChargeCfg	不确定		否
    private OnceChargeCfg sNight_Oncebytege;
    // 夜计时计费配置	DyrationChargeCfg	不确定		否
    private DyrationChargeCfg sNight_Dyrationbytege;
}
