package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 向相机发送月卡
 */
@Getter
@Setter
@ToString
public class MonthCardRequest  implements Serializable {
	/**是否有效*/
	private Integer cardOperType;

	/**月卡操作明细*/
	private List<Details> details;

	/**
	 * Each entry describes one plate's card. regionIds starts as "0", so an unset value means the
	 * default region. Setting it to null replaces that default.
	 */
	@Getter
	@Setter
	@ToString
	public static class Details implements Serializable {
		/**月卡编号*/
		private Integer cardId;

		/**车牌号*/
		private String plateNum;

		/**车主名字*/
		private String cardOwner;

		/**购买车位数*/
		private Integer plotCount;

		/**月卡类型  int  1-期限型  2-次数型（多次，天为限制）*/
		private Integer cardType;

		/**开始日期 格式为 20181101*/
		private String startDate;

		/**结束日期 格式为 20181101*/
		private String endDate;

		/**开始时间 格式 00:00*/
		private String startTime;

		/**结束时间 格式 00:00*/
		private String endTime;

		/**适用小区Id,多个用英文半角逗号分隔， regionIds为空则默认为0*/
		private String regionIds = "0";

	}
}
