/*
 * Holds one announcement setting of a parking lot, keyed by park and soundType, with its content
 * and template text. The nested enums give names to the integer codes used in templates and in
 * soundType.
 */
package com.ellerix.cloudcenter.domain.ledsound;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok-generated accessors, equals, hashCode and toString cover every field here.
 */
@Data
public class Sound implements Serializable{

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**停车场ID*/
    private Integer parkId;

    /**语音播报类型：1入场临时车、2入场月卡车(内部车辆)、3入场无牌车、4车位已满、5出场收费车辆、6出场支付成功、7出场月卡车、8出场无牌车、9出场免费车辆(临时、特殊)、10出场无入场记录、11临时车禁止通行、12多位多车车位占用、13黑名单车辆进出场**/
    private Integer soundType;

    /**语音播报内容**/
    private String  dynamicContent;

    /**播报内容模版**/
    private String customContent;

    /**更新时间**/
    private Date   updateTime;

    /**更新用户**/
    private String updateUser;


	/**
	 * Codes run 1 to 11 in declaration order, so each code equals ordinal() plus one.
	 */
	public enum VariateEnum{
		当前时间(1),
		今日限号(2),
		剩余车位(3),
		车牌号(4),
		车辆类型(5),
		月卡剩余天数(6),
		停车时长(7),
		需支付金额(8),
		一路平安(9),
		欢迎光临(10),
		请等待人工确认(11);
		public int type;
		private VariateEnum(int type){
			this.type = type;
		}
	}
	/**
	 * Codes 1 to 13 follow the numbering in the soundType comment. Going from a code back to a
	 * constant means scanning values().
	 */
	public enum SoundTypeEnum{
        入场临时车(1),
        入场月卡车_内部车辆(2),
        入场无牌车(3),
        车位已满(4),
        出场收费车辆(5),
        出场支付成功(6),
        出场月卡车(7),
        出场无牌车(8),
        出场免费车辆_临时特殊(9),
        出场无入场记录(10),
        临时车禁止通行(11),
        多位多车车位占用(12),
        黑名单车辆进出场(13);
		public int type;
		private SoundTypeEnum(int type){
			this.type = type;
		}
	}
}
