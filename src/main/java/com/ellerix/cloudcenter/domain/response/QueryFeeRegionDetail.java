/*
 * Holds the fee figures for one region segment of an order, together with the plate and entry and
 * exit data for that segment, and serves as the element type of QueryFeeResponse.insideDetails.
 * Money values are kept as strings exactly as set, with no parsing, rounding or check on sign, so
 * nothing here ties totalAmount to the discount, balance, paid and unpaid parts. An instance is
 * filled either through the twelve-argument constructor or through the setters, each of which
 * returns this so calls can be chained. toString reads every field back through its getter.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

/**
 * 查询到的订单区域详情
 */
public class QueryFeeRegionDetail implements Serializable {

    /** 区域号 */
    protected String regionCode;
    /** 总金额 */
    protected String totalAmount;
    /** 优惠金额 */
    protected String discountPrice;
    /** 余额 */
    protected String balancePrice;
    /** 待支付金额 */
    protected String unpayPrice;
    /** 已支付金额 */
    protected String paidPrice;
    /** 区域id */
    protected Long regionId;
    /** 出入场订单号 */
    protected Long orderSonId;
    /** 入场时间 */
    protected Long enterTime;
    /** 出场时间 */
    protected Long exitTime;
    /** 车牌号 */
    protected String plateNum;
    /** 车辆类型 */
    protected Integer plateType;

    /**
     * Getters return the field as stored, so any field never set comes back as null rather than a
     * default such as zero or an empty string.
     */
    public String getRegionCode() {
        return this.regionCode;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getDiscountPrice() {
        return this.discountPrice;
    }

    public String getBalancePrice() {
        return this.balancePrice;
    }

    public String getUnpayPrice() {
        return this.unpayPrice;
    }

    public String getPaidPrice() {
        return this.paidPrice;
    }

    public Long getRegionId() {
        return this.regionId;
    }

    public Long getOrderSonId() {
        return this.orderSonId;
    }

    public Long getEnterTime() {
        return this.enterTime;
    }

    public Long getExitTime() {
        return this.exitTime;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public Integer getPlateType() {
        return this.plateType;
    }

    /**
     * Returning this lets a caller build an instance in one expression, for example new
     * QueryFeeRegionDetail().setRegionCode(code).setTotalAmount(amount); the value is stored
     * without trimming or validation.
     */
    public QueryFeeRegionDetail setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public QueryFeeRegionDetail setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public QueryFeeRegionDetail setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
        return this;
    }

    public QueryFeeRegionDetail setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
        return this;
    }

    public QueryFeeRegionDetail setUnpayPrice(String unpayPrice) {
        this.unpayPrice = unpayPrice;
        return this;
    }

    public QueryFeeRegionDetail setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
        return this;
    }

    public QueryFeeRegionDetail setRegionId(Long regionId) {
        this.regionId = regionId;
        return this;
    }

    public QueryFeeRegionDetail setOrderSonId(Long orderSonId) {
        this.orderSonId = orderSonId;
        return this;
    }

    /**
     * enterTime and exitTime are stored independently, and nothing here checks that the exit time
     * comes after the entry time or that both are present.
     */
    public QueryFeeRegionDetail setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public QueryFeeRegionDetail setExitTime(Long exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public QueryFeeRegionDetail setPlateNum(String plateNum) {
        this.plateNum = plateNum;
        return this;
    }

    public QueryFeeRegionDetail setPlateType(Integer plateType) {
        this.plateType = plateType;
        return this;
    }

    /**
     * String concatenation turns a null reference into the text null, so a fresh instance prints
     * regionCode=null, totalAmount=null and so on instead of failing.
     */
    public String toString() {
        return "QueryFeeRegionDetail(regionCode=" + this.getRegionCode() + ", totalAmount=" + this.getTotalAmount()
            + ", discountPrice=" + this.getDiscountPrice() + ", balancePrice=" + this.getBalancePrice()
            + ", unpayPrice=" + this.getUnpayPrice() + ", paidPrice=" + this.getPaidPrice() + ", regionId="
            + this.getRegionId() + ", orderSonId=" + this.getOrderSonId() + ", enterTime=" + this.getEnterTime()
            + ", exitTime=" + this.getExitTime() + ", plateNum=" + this.getPlateNum() + ", plateType="
            + this.getPlateType() + ")";
    }

    /**
     * Leaves every field null, which suits callers that fill the object afterwards through the
     * chained setters.
     */
    public QueryFeeRegionDetail() {
    }

    /**
     * Parameters follow the field declaration order: six Strings, then four Longs, then a String
     * and an Integer. Swapping two amounts or two timestamps therefore compiles without error and
     * silently stores values in the wrong fields.
     */
    public QueryFeeRegionDetail(final String regionCode, final String totalAmount, final String discountPrice,
        final String balancePrice, final String unpayPrice, final String paidPrice, final Long regionId,
        final Long orderSonId, final Long enterTime, final Long exitTime, final String plateNum,
        final Integer plateType) {
        this.regionCode = regionCode;
        this.totalAmount = totalAmount;
        this.discountPrice = discountPrice;
        this.balancePrice = balancePrice;
        this.unpayPrice = unpayPrice;
        this.paidPrice = paidPrice;
        this.regionId = regionId;
        this.orderSonId = orderSonId;
        this.enterTime = enterTime;
        this.exitTime = exitTime;
        this.plateNum = plateNum;
        this.plateType = plateType;
    }
}
