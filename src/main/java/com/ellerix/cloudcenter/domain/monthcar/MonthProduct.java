/*
 * Carries one monthly-card product of a park: its price, duration, purchase limits, review and
 * shelf status, reminder settings and audit fields. Each field has a plain getter and setter.
 * equals, hashCode and toString all walk the same fields in the same order, so two products that
 * match in every field, including the timestamps and delflag, compare equal and hash alike. A
 * field added to equals but not to hashCode still keeps the equals/hashCode contract, while a
 * field added to hashCode alone breaks it.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MonthProduct implements Serializable {
	/**
	 * Fixed at 42 so serialized instances keep the same stream identifier across rebuilds.
	 * Changing it makes previously serialized products fail to deserialize.
	 */
	private static final long serialVersionUID = 42L;
	/** @Fields id 主键*/
	private int id;
	/** @Fields name 车类型名称*/
	private String name;
	/** @Fields park_id 车场id*/
	private int parkId;
	/** @Fields duration 时间长度*/
	private int duration;
	/** @Fields band_type 时长类型(月 季 半年 年)*/
	private int cardType;
	/** @Fields paymoney 金额*/
	private BigDecimal paymoney;
	/** @Fields start_date 开始日期*/
	private Date startDate;
	/** @Fields end_date 结束日期*/
	private Date endDate;
	/** @Fields limit_num 限制车位数*/
	private Integer limitNum;
	/** @Fields limit_status 车位时间限制状态*/
	private Integer limitStatus;
	/** @Fields start_time 限制开始时间*/
	private Object startTime;
	/** @Fields end_time 限制结束时间*/
	private Object endTime;
	/** @Fields check_status 审核状态 0无需审核,1审核中*/
	private int checkStatus;
	/** @Fields buy_limit 不可购买渠道*/
	private int buyChannel;
	/** @Fields created_auto 是否自动开通月卡*/
	private int isRenewFee;
	/** @Fields user_sms 是否续费自动发送短信*/
	private int isUserSms;
	/** @Fields remain_day 是否到期提醒*/
	private int remainDay;
	/** @Fields is_diftday 设置到期提醒天数*/
	private int isDiftDay;
	/**
	 * Stored as a plain int beside isDiftDay. Both are compared and hashed separately, so changing
	 * either one alters equality.
	 */
	private int diftDays;
	/** @Fields status 套餐状态 0下架 1上架 2待审核*/
	private int status;
	/** @Fields feedback 备注信息*/
	private String feedback;
	/** @Fields adder 录入人*/
	private String adder;
	/** @Fields editer 修改人*/
	private String editer;
	/** @Fields delflag 是否删除  */
	private int delflag;
	/** @Fields createTime 创建时间*/
	private Date createTime;
	/** @Fields updateTime 修改时间*/
	private Date updateTime;

	/**
	 * Leaves every int field at 0 and every reference field null. equals, hashCode and toString
	 * all tolerate those nulls, so a freshly built product can be compared or printed before any
	 * setter runs.
	 */
	public MonthProduct() {
	}

	/**
	 * id is a primitive int, so an unsaved product reports 0 rather than null, and two unsaved
	 * products cannot be told apart by id alone.
	 */
	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public int getParkId() {
		return this.parkId;
	}

	public int getDuration() {
		return this.duration;
	}

	public int getCardType() {
		return this.cardType;
	}

	/**
	 * Returned as is; because BigDecimal is immutable, callers cannot change the stored price
	 * through this reference.
	 */
	public BigDecimal getPaymoney() {
		return this.paymoney;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * product's equals and hashCode results.
	 */
	public Date getStartDate() {
		return this.startDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	/**
	 * Boxed Integer, so null is distinct from 0; equals treats null as equal only to null.
	 */
	public Integer getLimitNum() {
		return this.limitNum;
	}

	public Integer getLimitStatus() {
		return this.limitStatus;
	}

	/**
	 * Declared as Object, so the stored value may be of any type, and equality and hashing depend
	 * on that runtime type's own equals and hashCode.
	 */
	public Object getStartTime() {
		return this.startTime;
	}

	public Object getEndTime() {
		return this.endTime;
	}

	public int getCheckStatus() {
		return this.checkStatus;
	}

	public int getBuyChannel() {
		return this.buyChannel;
	}

	public int getIsRenewFee() {
		return this.isRenewFee;
	}

	public int getIsUserSms() {
		return this.isUserSms;
	}

	public int getRemainDay() {
		return this.remainDay;
	}

	public int getIsDiftDay() {
		return this.isDiftDay;
	}

	public int getDiftDays() {
		return this.diftDays;
	}

	public int getStatus() {
		return this.status;
	}

	public String getFeedback() {
		return this.feedback;
	}

	public String getAdder() {
		return this.adder;
	}

	public String getEditer() {
		return this.editer;
	}

	public int getDelflag() {
		return this.delflag;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParkId(int parkId) {
		this.parkId = parkId;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setPaymoney(BigDecimal paymoney) {
		this.paymoney = paymoney;
	}

	/**
	 * Stores the caller's Date reference directly. If that Date is mutated while the product sits
	 * in a HashSet or serves as a HashMap key, its hash changes and the entry can become
	 * unreachable.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Accepts null; a null limit and an explicit 0 give different equals and hashCode results.
	 */
	public void setLimitNum(Integer limitNum) {
		this.limitNum = limitNum;
	}

	public void setLimitStatus(Integer limitStatus) {
		this.limitStatus = limitStatus;
	}

	public void setStartTime(Object startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Object endTime) {
		this.endTime = endTime;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public void setBuyChannel(int buyChannel) {
		this.buyChannel = buyChannel;
	}

	public void setIsRenewFee(int isRenewFee) {
		this.isRenewFee = isRenewFee;
	}

	public void setIsUserSms(int isUserSms) {
		this.isUserSms = isUserSms;
	}

	public void setRemainDay(int remainDay) {
		this.remainDay = remainDay;
	}

	public void setIsDiftDay(int isDiftDay) {
		this.isDiftDay = isDiftDay;
	}

	public void setDiftDays(int diftDays) {
		this.diftDays = diftDays;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public void setAdder(String adder) {
		this.adder = adder;
	}

	public void setEditer(String editer) {
		this.editer = editer;
	}

	public void setDelflag(int delflag) {
		this.delflag = delflag;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Compares fields in declaration order and returns false at the first mismatch. Primitive
	 * fields use !=, and reference fields use a null-safe equals in which two nulls count as
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof MonthProduct)) {
			return false;
		} else {
			MonthProduct other = (MonthProduct) o;
			// Asks the other object's canEqual with this, so a subclass that overrides canEqual to
			// refuse plain MonthProduct instances keeps the relation symmetric.
			if (!other.canEqual(this)) {
				return false;
			} else if (this.getId() != other.getId()) {
				return false;
			} else {
				Object this$name = this.getName();
				Object other$name = other.getName();
				if (this$name == null) {
					if (other$name != null) {
						return false;
					}
				} else if (!this$name.equals(other$name)) {
					return false;
				}

				if (this.getParkId() != other.getParkId()) {
					return false;
				} else if (this.getDuration() != other.getDuration()) {
					return false;
				} else if (this.getCardType() != other.getCardType()) {
					return false;
				} else {
					// BigDecimal.equals also compares scale, so prices of 10.0 and 10.00 make two
					// otherwise identical products unequal.
					Object this$paymoney = this.getPaymoney();
					Object other$paymoney = other.getPaymoney();
					if (this$paymoney == null) {
						if (other$paymoney != null) {
							return false;
						}
					} else if (!this$paymoney.equals(other$paymoney)) {
						return false;
					}

					// Date.equals compares millisecond values, so two dates on the same day but at
					// different times do not match.
					Object this$startDate = this.getStartDate();
					Object other$startDate = other.getStartDate();
					if (this$startDate == null) {
						if (other$startDate != null) {
							return false;
						}
					} else if (!this$startDate.equals(other$startDate)) {
						return false;
					}

					Object this$endDate = this.getEndDate();
					Object other$endDate = other.getEndDate();
					if (this$endDate == null) {
						if (other$endDate != null) {
							return false;
						}
					} else if (!this$endDate.equals(other$endDate)) {
						return false;
					}

					Object this$limitNum = this.getLimitNum();
					Object other$limitNum = other.getLimitNum();
					if (this$limitNum == null) {
						if (other$limitNum != null) {
							return false;
						}
					} else if (!this$limitNum.equals(other$limitNum)) {
						return false;
					}

					Object this$limitStatus = this.getLimitStatus();
					Object other$limitStatus = other.getLimitStatus();
					if (this$limitStatus == null) {
						if (other$limitStatus != null) {
							return false;
						}
					} else if (!this$limitStatus.equals(other$limitStatus)) {
						return false;
					}

					// Delegates to the runtime equals of the stored object, so the result depends
					// on what type each product was given through setStartTime.
					Object this$startTime = this.getStartTime();
					Object other$startTime = other.getStartTime();
					if (this$startTime == null) {
						if (other$startTime != null) {
							return false;
						}
					} else if (!this$startTime.equals(other$startTime)) {
						return false;
					}

					Object this$endTime = this.getEndTime();
					Object other$endTime = other.getEndTime();
					if (this$endTime == null) {
						if (other$endTime != null) {
							return false;
						}
					} else if (!this$endTime.equals(other$endTime)) {
						return false;
					}

					// The eight int flags and settings are checked in a chain, and the first
					// differing one ends the comparison.
					if (this.getCheckStatus() != other.getCheckStatus()) {
						return false;
					} else if (this.getBuyChannel() != other.getBuyChannel()) {
						return false;
					} else if (this.getIsRenewFee() != other.getIsRenewFee()) {
						return false;
					} else if (this.getIsUserSms() != other.getIsUserSms()) {
						return false;
					} else if (this.getRemainDay() != other.getRemainDay()) {
						return false;
					} else if (this.getIsDiftDay() != other.getIsDiftDay()) {
						return false;
					} else if (this.getDiftDays() != other.getDiftDays()) {
						return false;
					} else if (this.getStatus() != other.getStatus()) {
						return false;
					} else {
						Object this$feedback = this.getFeedback();
						Object other$feedback = other.getFeedback();
						if (this$feedback == null) {
							if (other$feedback != null) {
								return false;
							}
						} else if (!this$feedback.equals(other$feedback)) {
							return false;
						}

						Object this$adder = this.getAdder();
						Object other$adder = other.getAdder();
						if (this$adder == null) {
							if (other$adder != null) {
								return false;
							}
						} else if (!this$adder.equals(other$adder)) {
							return false;
						}

						Object this$editer = this.getEditer();
						Object other$editer = other.getEditer();
						if (this$editer == null) {
							if (other$editer != null) {
								return false;
							}
						} else if (!this$editer.equals(other$editer)) {
							return false;
						}

						// delflag takes part in equality, so a product whose delflag differs from
						// an otherwise identical one is not equal to it.
						if (this.getDelflag() != other.getDelflag()) {
							return false;
						} else {
							// The audit timestamps are compared too, so two copies that differ
							// only in updateTime compare unequal.
							Object this$createTime = this.getCreateTime();
							Object other$createTime = other.getCreateTime();
							if (this$createTime == null) {
								if (other$createTime != null) {
									return false;
								}
							} else if (!this$createTime.equals(other$createTime)) {
								return false;
							}

							Object this$updateTime = this.getUpdateTime();
							Object other$updateTime = other.getUpdateTime();
							if (this$updateTime == null) {
								if (other$updateTime != null) {
									return false;
								}
							} else if (!this$updateTime.equals(other$updateTime)) {
								return false;
							}

							// Reaching true here means all 26 instance fields matched;
							// serialVersionUID is static and takes no part.
							return true;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true for MonthProduct and any subclass instance, and subclasses that add fields can
	 * override it to narrow equality.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MonthProduct;
	}

	/**
	 * Starts from 1 and, for each field, multiplies by 59 and adds the field's hash, using 43 for
	 * a null reference and adding an int field as its own value; the sum wraps on int overflow.
	 * For example, id 0 gives 59, a null name gives 3524, and parkId 5 gives 207921.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		int result1 = result * 59 + this.getId();
		Object $name = this.getName();
		result1 = result1 * 59 + ($name == null ? 43 : $name.hashCode());
		result1 = result1 * 59 + this.getParkId();
		result1 = result1 * 59 + this.getDuration();
		result1 = result1 * 59 + this.getCardType();
		Object $paymoney = this.getPaymoney();
		// Uses BigDecimal.hashCode, which also depends on scale, matching the scale-sensitive
		// comparison in equals.
		result1 = result1 * 59 + ($paymoney == null ? 43 : $paymoney.hashCode());
		Object $startDate = this.getStartDate();
		result1 = result1 * 59 + ($startDate == null ? 43 : $startDate.hashCode());
		Object $endDate = this.getEndDate();
		result1 = result1 * 59 + ($endDate == null ? 43 : $endDate.hashCode());
		Object $limitNum = this.getLimitNum();
		result1 = result1 * 59 + ($limitNum == null ? 43 : $limitNum.hashCode());
		Object $limitStatus = this.getLimitStatus();
		result1 = result1 * 59 + ($limitStatus == null ? 43 : $limitStatus.hashCode());
		Object $startTime = this.getStartTime();
		result1 = result1 * 59 + ($startTime == null ? 43 : $startTime.hashCode());
		Object $endTime = this.getEndTime();
		result1 = result1 * 59 + ($endTime == null ? 43 : $endTime.hashCode());
		result1 = result1 * 59 + this.getCheckStatus();
		result1 = result1 * 59 + this.getBuyChannel();
		result1 = result1 * 59 + this.getIsRenewFee();
		result1 = result1 * 59 + this.getIsUserSms();
		result1 = result1 * 59 + this.getRemainDay();
		result1 = result1 * 59 + this.getIsDiftDay();
		result1 = result1 * 59 + this.getDiftDays();
		result1 = result1 * 59 + this.getStatus();
		Object $feedback = this.getFeedback();
		result1 = result1 * 59 + ($feedback == null ? 43 : $feedback.hashCode());
		Object $adder = this.getAdder();
		result1 = result1 * 59 + ($adder == null ? 43 : $adder.hashCode());
		Object $editer = this.getEditer();
		result1 = result1 * 59 + ($editer == null ? 43 : $editer.hashCode());
		result1 = result1 * 59 + this.getDelflag();
		Object $createTime = this.getCreateTime();
		// Both timestamps feed the hash, so changing updateTime on an instance held in a
		// hash-based collection strands it under its old bucket.
		result1 = result1 * 59 + ($createTime == null ? 43 : $createTime.hashCode());
		Object $updateTime = this.getUpdateTime();
		result1 = result1 * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
		return result1;
	}

	/**
	 * Lists every field in declaration order. Null references print as the text null, and Date
	 * values use Date.toString, which formats in the default time zone.
	 */
	@Override
	public String toString() {
		return "MonthProduct(id=" + this.getId() + ", name=" + this.getName() + ", parkId=" + this.getParkId()
				+ ", duration=" + this.getDuration() + ", cardType=" + this.getCardType() + ", paymoney="
				+ this.getPaymoney() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate()
				+ ", limitNum=" + this.getLimitNum() + ", limitStatus=" + this.getLimitStatus() + ", startTime="
				+ this.getStartTime() + ", endTime=" + this.getEndTime() + ", checkStatus=" + this.getCheckStatus()
				+ ", buyChannel=" + this.getBuyChannel() + ", isRenewFee=" + this.getIsRenewFee() + ", isUserSms="
				+ this.getIsUserSms() + ", remainDay=" + this.getRemainDay() + ", isDiftDay=" + this.getIsDiftDay()
				+ ", diftDays=" + this.getDiftDays() + ", status=" + this.getStatus() + ", feedback="
				+ this.getFeedback() + ", adder=" + this.getAdder() + ", editer=" + this.getEditer() + ", delflag="
				+ this.getDelflag() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime()
				+ ")";
	}
}
