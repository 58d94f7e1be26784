/*
 * Holds one parking lot's LED display and voice-announcement settings as a serializable bean with
 * no behaviour of its own. It covers display toggles, QR code rule and content, normal and
 * quiet-hours volume, restricted plate digits and who last updated the settings. Only
 * ledExpireDaysMc and ledQrcodeRule start at 0; every other field starts null.
 */
package com.ellerix.cloudcenter.domain.ledsound;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so equality also
 * compares id and the update fields.
 */
@Data
public class LedsoundConfig implements Serializable{

    /**
     * A fixed value keeps deserialization from depending on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A wrapper type, so it stays null until set rather than defaulting to 0.
     */
    private Integer id;

	/**停车场ID*/
	private Integer parkId;

	/**LED显示屏出入口组：0为所有LED显示屏，n-1为对应出入口组的LED显示屏**/
    private Integer ledLineNum;

	/**LED显示屏：0不显示，1显示，模版中配置屏是否显示**/
	private Integer ledRemainDaysMc;

	/**LED显示月卡到期：0不显示，1显示，模版中配置屏是否显示**/
	private Integer ledExpireDaysMc = 0;

	/**LED显示屏：0不显示，1显示，模版中配置屏是否显示**/
	private Integer ledExpireDaysMonth;

	/**黑名单车：0不显示，1显示，模版中配置屏是否显示**/
	private Integer ledBlackCar;

	/**LED显示恢复默认时间，模版中配置屏是否恢复默认**/
	private Integer ledRestoreDefaultTime;

    /**二维码规则：0动态、1固定**/
    private Integer ledQrcodeRule = 0;

    /**二维码url内容**/
    private String ledQrcodeUrl;

    /**常规时段音量百分比**/
    private Integer volumeValue;

    /**是否开启勿扰时段**/
    private Integer quietHoursSwitch;

    /**勿扰时段开始时间**/
    private String quietStartTime;

    /**勿扰时段结束时间**/
    private String quietEndTime;

    /**勿扰时段音量百分比**/
    private Integer quietVolumeValue;

    /**限号类型**/
    private Integer limitType;

    /**尾号1**/
    private String limitDriveNum1;

    /**尾号2**/
    private String limitDriveNum2;

    /**尾号3**/
    private String limitDriveNum3;

    /**尾号4**/
    private String limitDriveNum4;

    /**尾号5**/
    private String limitDriveNum5;

  /**更新时间**/
  private Date updateTime;

  /**更新用户**/
  private String updateUser;
}
