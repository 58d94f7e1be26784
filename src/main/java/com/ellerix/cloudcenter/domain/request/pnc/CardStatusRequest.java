/*
 * Bundles the full state of a monthly card for a status request: owner and vehicle details, date
 * and time ranges, package type and count, payment amount, operator, validity range with region,
 * and optional monthly periods. Every field is a plain value set and read through paired
 * accessors, with no checking or derivation between fields.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

public class CardStatusRequest {
    /**
     * 月卡状态
     */
    private Integer cardStatus;

    /**
     * 月卡Id
     */
    private String cardId;

    /**
     * 车牌号码
     */
    private String plateNum;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 车主姓名
     */
    private String cardOwner;

    /**
     * 是否自己号 1自己号 2新车 3随行车
     */
    private Integer cardProperty;

    /**
     * 生效日期
     */
    private String startDate;

    /**
     * 失效日期
     */
    private String endDate;

    /**
     * 包期类型 1周包期 2月包期 3季包期 4半年包期，5年包期
     */
    private Integer cardType;

    /**
     * 生效时间
     */
    private String startTime;

    /**
     * 到期时间
     */
    private String endTime;

    /**
     * 包期数
     */
    private Integer plotCount;

    /**
     * 板块编号
     */
    private String plotNum;

    /**
     * 续费金额
     */
    private String payMoney;

    /**
     * 操作账号
     */
    private String operAccount;

    /**
     * 操作时间
     */
    private Long operTime;

    /**
     * 月卡有效范围 1 本场有效 2 区域有效 3 通道有效 4 区域+有效路径月卡
     * 5 通道+有效路径月卡
     */
    private Integer mcRange;

    /**
     * 区域编号
     */
    private String regionCode;

    /**
     * 区域名称
     */
    private String regionName;

    /**
     * 每月有效时间段 非必须
     */
    private List<MonthPlot> plotValidPeriod;

    /**
     * Status is a boxed Integer and stays null until set; unboxing it then throws
     * NullPointerException.
     */
    public Integer getCardStatus() {
        return cardStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public Integer getCardProperty() {
        return cardProperty;
    }

    /**
     * Start and end are kept both as date strings and as time strings; the class does not keep the
     * two pairs consistent.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The package type code is returned as stored; nothing here limits it to the documented values
     * 1 to 5.
     */
    public Integer getCardType() {
        return cardType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Number of packages as a boxed Integer, left null when unset.
     */
    public Integer getPlotCount() {
        return plotCount;
    }

    public String getPlotNum() {
        return plotNum;
    }

    /**
     * The renewal amount is a string, not a number, so arithmetic needs parsing, and the unit is
     * not fixed by this class.
     */
    public String getPayMoney() {
        return payMoney;
    }

    public String getOperAccount() {
        return operAccount;
    }

    public Long getOperTime() {
        return operTime;
    }

    /**
     * The range code is stored unchecked; regionCode and regionName sit beside it with no rule
     * here tying them to a given code.
     */
    public Integer getMcRange() {
        return mcRange;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * Returns the stored list itself, or null when the optional periods were never set.
     */
    public List<MonthPlot> getPlotValidPeriod() {
        return plotValidPeriod;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public void setCardProperty(Integer cardProperty) {
        this.cardProperty = cardProperty;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlotCount(Integer plotCount) {
        this.plotCount = plotCount;
    }

    public void setPlotNum(String plotNum) {
        this.plotNum = plotNum;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    /**
     * Operation time is a Long whose unit is not stated here.
     */
    public void setOperTime(Long operTime) {
        this.operTime = operTime;
    }

    public void setMcRange(Integer mcRange) {
        this.mcRange = mcRange;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list change this
     * request.
     */
    public void setPlotValidPeriod(List<MonthPlot> plotValidPeriod) {
        this.plotValidPeriod = plotValidPeriod;
    }
}
