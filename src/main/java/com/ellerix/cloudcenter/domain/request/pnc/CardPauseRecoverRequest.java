/*
 * Carries a card pause, recover or time change request: an operation code, the card id, three date
 * strings, and who acted and when, all kept exactly as set.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

public class CardPauseRecoverRequest {
    /**
     * 操作类型 1 暂停 2 恢复 3变更时间
     */
    private Integer cardOperType;

    /**
     * 月卡Id
     */
    private String cardId;

    /**
     * 生效开始日期
     */
    private String startDate;

    /**
     * 生效结束日期
     */
    private String endDate;

    /**
     * 本月截至日期
     */
    private String monthEndDate;

    /**
     *  操作账号
     */
    private String operAccount;

    /**
     * 操作时间
     */
    private Long operTime;

    public Integer getCardOperType() {
        return cardOperType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMonthEndDate() {
        return monthEndDate;
    }

    public String getOperAccount() {
        return operAccount;
    }

    public Long getOperTime() {
        return operTime;
    }

    /**
     * The operation code is stored unchecked; a value outside 1 to 3 is kept as is.
     */
    public void setCardOperType(Integer cardOperType) {
        this.cardOperType = cardOperType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Dates are plain strings with no parsing here, so their format rests on the sender and the
     * reader agreeing.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMonthEndDate(String monthEndDate) {
        this.monthEndDate = monthEndDate;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    /**
     * The boxed Long may be null, and unboxing it to long would then throw NullPointerException.
     */
    public void setOperTime(Long operTime) {
        this.operTime = operTime;
    }
}
