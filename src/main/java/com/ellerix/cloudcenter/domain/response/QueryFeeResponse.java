/*
 * Carries the result of a fee query for one order. It holds the order's overall amounts and
 * timestamps, the per-region breakdown as QueryFeeRegionDetail elements, several discount fields,
 * and the outstanding-payment pair totalNotPayPrice and notPayDetails that QueryNotPayResponse
 * also holds. It is a plain mutable holder whose setters return void, unlike those of
 * QueryFeeRegionDetail, so it is filled one statement at a time. Amounts are strings and
 * timestamps are Long objects; none is validated or derived from another, so totalAmount is not
 * recomputed from insideDetails. toString reads every field through its getter.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.List;

/**
 * The protected fields are also reachable from subclasses and from the same package, while the
 * private ones are reachable only through the accessors.
 */
public class QueryFeeResponse implements Serializable {

    /**
     * orderId is a String here, while each region detail identifies its segment by the Long
     * orderSonId; this class does no mapping between the two.
     */
    protected String orderId;
    /** 车牌号 */
    protected String plateNum;
    /** 总金额 */
    protected String totalAmount;
    /** 已支付金额 */
    protected String paidAmount;
    /** 优惠金额 */
    protected String discountAmount;

    /**
     * discountPrice sits beside discountAmount with no rule linking them; both are independent
     * strings and either may be null.
     */
    protected String discountPrice;
    /** 待支付金额 */
    protected String unpayPrice;
    /** 停车时长 */
    protected Long parkTime;
    /** 缴费或者查询未支付，业务时间戳 */
    protected Long payTime;
    /** 查询时间戳 */
    protected Long queryTime;
    /** 入场时间戳 */
    protected Long enterTime;
    /** 分段订单详情 */
    protected List<QueryFeeRegionDetail> insideDetails;

    /**
     * Held as one string, with no separator or format imposed by this class.
     */
    private String discountNos;

    private String merchantDiscountPrice;

    private String thirdDiscountPrice;

    private String vipDiscountPrice;

    /**
     * A list of integers, stored and returned as the same reference that was passed to the setter.
     */
    private List<Integer> vipTypeId;

    private String totalNotPayPrice;

    private List<NotPayDetail> notPayDetails;

    public String getOrderId() {
        return orderId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getUnpayPrice() {
        return unpayPrice;
    }

    public Long getParkTime() {
        return parkTime;
    }

    public Long getPayTime() {
        return payTime;
    }

    public Long getQueryTime() {
        return queryTime;
    }

    public Long getEnterTime() {
        return enterTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes through it
     * also changes this response.
     */
    public List<QueryFeeRegionDetail> getInsideDetails() {
        return insideDetails;
    }

    public String getDiscountNos() {
        return discountNos;
    }

    public String getMerchantDiscountPrice() {
        return merchantDiscountPrice;
    }

    public String getThirdDiscountPrice() {
        return thirdDiscountPrice;
    }

    public String getVipDiscountPrice() {
        return vipDiscountPrice;
    }

    public List<Integer> getVipTypeId() {
        return vipTypeId;
    }

    public String getTotalNotPayPrice() {
        return totalNotPayPrice;
    }

    public List<NotPayDetail> getNotPayDetails() {
        return notPayDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setUnpayPrice(String unpayPrice) {
        this.unpayPrice = unpayPrice;
    }

    public void setParkTime(Long parkTime) {
        this.parkTime = parkTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setQueryTime(Long queryTime) {
        this.queryTime = queryTime;
    }

    public void setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
    }

    /**
     * Keeps the caller's list reference; null is accepted, and toString then prints
     * insideDetails=null.
     */
    public void setInsideDetails(List<QueryFeeRegionDetail> insideDetails) {
        this.insideDetails = insideDetails;
    }

    public void setDiscountNos(String discountNos) {
        this.discountNos = discountNos;
    }

    public void setMerchantDiscountPrice(String merchantDiscountPrice) {
        this.merchantDiscountPrice = merchantDiscountPrice;
    }

    public void setThirdDiscountPrice(String thirdDiscountPrice) {
        this.thirdDiscountPrice = thirdDiscountPrice;
    }

    public void setVipDiscountPrice(String vipDiscountPrice) {
        this.vipDiscountPrice = vipDiscountPrice;
    }

    public void setVipTypeId(List<Integer> vipTypeId) {
        this.vipTypeId = vipTypeId;
    }

    public void setTotalNotPayPrice(String totalNotPayPrice) {
        this.totalNotPayPrice = totalNotPayPrice;
    }

    public void setNotPayDetails(List<NotPayDetail> notPayDetails) {
        this.notPayDetails = notPayDetails;
    }

    /**
     * The nested lists are rendered through their own toString, so each QueryFeeRegionDetail
     * appears here in its full form and the result grows with the number of segments and unpaid
     * entries.
     */
    public String toString() {
        return "QueryFeeResponse(orderId=" + this.getOrderId() + ", plateNum=" + this.getPlateNum()
            + ", totalAmount=" + this.getTotalAmount() + ", paidAmount=" + this.getPaidAmount() + ", discountAmount="
            + this.getDiscountAmount() + ", discountPrice=" + this.getDiscountPrice() + ", unpayPrice="
            + this.getUnpayPrice() + ", parkTime=" + this.getParkTime() + ", payTime=" + this.getPayTime()
            + ", queryTime=" + this.getQueryTime() + ", enterTime=" + this.getEnterTime() + ", insideDetails="
            + this.getInsideDetails() + ", discountNos=" + this.getDiscountNos() + ", merchantDiscountPrice="
            + this.getMerchantDiscountPrice() + ", thirdDiscountPrice=" + this.getThirdDiscountPrice()
            + ", vipDiscountPrice=" + this.getVipDiscountPrice() + ", vipTypeId=" + this.getVipTypeId()
            + ", totalNotPayPrice=" + this.getTotalNotPayPrice() + ", notPayDetails=" + this.getNotPayDetails() + ")";
    }
}
