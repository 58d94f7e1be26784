/*
 * Carries one vehicle exit event as a serializable bean. It holds the gate-open choice, the order
 * number or plate, exit and last-recognition times, recognition attributes and base64 images. It
 * also holds amounts, payment mode, exit permission, operator, exit way, terminal, and a list of
 * fees settled in other regions, each an OtherRegionFee. Paid and discount amounts appear both as
 * strings and as integers in fen, and nothing here converts or checks one against the other.
 * getExitWay infers a null exit way from the plate and stores it; getOriginalExitTime falls back
 * to exitTime without storing. toString reads through the getters, so it can trigger the exitWay
 * inference.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;

import java.io.Serializable;
import java.util.List;

/**
 * Several fields carry the project's NotNull annotation, and the one on triggerNo has the
 * condition triggerType == 3. exitWay starts at 1 from its initializer, so the inference in
 * getExitWay runs only when exitWay holds null, for example after setExitWay(null).
 */
public class CarExitRequest implements Serializable {
    /**
     * 落杆标示，1-开闸，2-不开闸
     */
    @NotNull
    private Integer openFlag;

    /**
     * 订单编号（若订单编号为空，则车牌号为必填）
     */
    private String orderNum;

    /**
     * 属性，1-临时车，2-固定车
     */
    @NotNull
    private Integer property;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 出场时间
     */
    @NotNull
    private Long exitTime;

    /**
     * 最后一次（最后一帧）识别时间
     */
    private Long originalExitTime;

    /**
     * 触发类型，1-skyeye识别，2-手动放行，3-中央支付，4-车场道闸
     */
    @NotNull
    private Integer triggerType;

    /**
     * 车牌颜色[1:蓝色，2:黄色，3:黑色，4:白色，5:绿色，6:渐变绿，7:黄绿双拼，8:蓝白渐变，9:临时牌照，10:农用牌照，11:粤Z牌照，12:拖拉机]
     */
    private String plateColor;

    /**
     * 车品牌
     */
    private String carBrand;

    /**
     * 车颜色
     */
    private String carColor;

    /**
     * 车辆类型[5:其他，6:客车，7:货车]
     */
    private Integer carType;

    /**
     * 是否套牌车[0:否，1:是，2:假牌套牌]
     */
    private Integer shamFlag;

    /**
     * 可信度[50-100]
     */
    private Integer reliability;

    /**
     * 类型[0:车头，1:车尾]
     */
    private Integer type;

    /**
     * 车牌小图（base64）
     */
    private String smallImage;

    /**
     * 车辆大图（base64）
     */
    private String maxImage;

    /**
     * 总停车费（元）
     */
    private String totalAmount;

    /**
     * 已付金额
     */
    private String paidAmount;

    /**
     * 优惠金额
     */
    private String discountAmount;

    /**
     * 已付金额（分）
     */
    private Integer paidAmountFen;

    /**
     * 优惠金额 （分）
     */
    private Integer discountAmountFen;

    /**
     * 触发单号
     */
    @NotNull(condition = "triggerType == 3")
    private String triggerNo;

    /**
     * 出入口名称
     */
    private String inandoutName;

    /**
     * 出入口编号
     */
    private String inandoutCode;

    /**
     * 停车场编号
     */
    private String parkCode;

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 是否后付费 0- 预付费， 1-后付费
     */
    private Integer isAfterPay;

    /**
     * 应交金额
     */
    private String unpayPrice;

    /**
     * 是否允许出场 (是否需要补交款)
     */
    private Boolean allowExit;

    /**
     * 操作人
     */
    private String operAccount;

    /**
     * 出场方式,1-车流正常出场，2-无牌车手动放行，3-无牌车入园，车主补交款后出场，4-集中收费补交款出场
     */
    private Integer exitWay = 1;

    /**
     * 出场终端(1:出口岗亭,2:移动终端,3:自助设备)
     */
    private Integer exitTerminal;

    /**
     * 异地收费金额
     */
    private List<OtherRegionFee> otherRegionFee;

    /**
     * 上一次支付时间
     */
    private Long lastPayTime;

    /**
     * 出场备注
     */
    private String exitRemark;

    /**
     * 是否为模糊订单 默认否
     */
    private Boolean fuzzyOrder;

    /**
     * 客户单号
     */
    private String localOrderNum;

    /**
     * Starts with exitWay at 1 and every other field null, including those marked NotNull.
     */
    public CarExitRequest() {
    }

    /**
     * Infers a missing exit way from the plate: a plate beginning with 临 gives 3, and any other
     * plate, or no plate, gives 1. Example: with exitWay null and plateNum 临12345 it returns 3;
     * with plateNum A12345 or null it returns 1. A non-null exitWay is returned as is, even
     * outside 1 to 4.
     */
    public Integer getExitWay() {
        if (exitWay == null) {
            // The null check comes first so that a missing plate takes the else branch instead of
            // throwing; the prefix match is exact and looks at the first character only.
            if (plateNum != null && plateNum.startsWith("临")) {
                // Writing back caches the inferred value, so later plate changes no longer affect
                // it; setExitWay(null) enables the inference again.
                exitWay = 3;
                return 3;
            } else {
                exitWay = 1;
                return 1;
            }
        }
        return exitWay;
    }

    /**
     * Falls back to exitTime when no last-frame time was given, but does not store it, so unlike
     * getFirstRecTime in the entry request the result keeps following exitTime. Example: with
     * originalExitTime null and exitTime 9000 it returns 9000, and after setExitTime(9500) it
     * returns 9500; with originalExitTime 8800 it returns 8800 regardless.
     */
    public Long getOriginalExitTime() {
        if (originalExitTime == null) {
            return exitTime;
        }
        return originalExitTime;
    }

    public void setOpenFlag(Integer openFlag) {
        this.openFlag = openFlag;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setProperty(Integer property) {
        this.property = property;
    }

    /**
     * The plate matters to getExitWay only while exitWay is null and not yet inferred; once a
     * value is inferred, changing the plate here leaves exitWay alone.
     */
    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setOriginalExitTime(Long originalExitTime) {
        this.originalExitTime = originalExitTime;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public void setShamFlag(Integer shamFlag) {
        this.shamFlag = shamFlag;
    }

    public void setReliability(Integer reliability) {
        this.reliability = reliability;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setMaxImage(String maxImage) {
        this.maxImage = maxImage;
    }

    /**
     * Amount strings are stored without parsing; nothing here checks that they hold numbers.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Independent of the paidAmount string: if paidAmount holds 12.50 yuan, the matching value
     * here is 1250 fen, but nothing in this class ties the two.
     */
    public void setPaidAmountFen(Integer paidAmountFen) {
        this.paidAmountFen = paidAmountFen;
    }

    public void setDiscountAmountFen(Integer discountAmountFen) {
        this.discountAmountFen = discountAmountFen;
    }

    public void setTriggerNo(String triggerNo) {
        this.triggerNo = triggerNo;
    }

    public void setInandoutName(String inandoutName) {
        this.inandoutName = inandoutName;
    }

    public void setInandoutCode(String inandoutCode) {
        this.inandoutCode = inandoutCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    /**
     * Per the field doc, 0 means prepaid and 1 postpaid; other values are stored as well.
     */
    public void setIsAfterPay(Integer isAfterPay) {
        this.isAfterPay = isAfterPay;
    }

    public void setUnpayPrice(String unpayPrice) {
        this.unpayPrice = unpayPrice;
    }

    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    public void setAllowExit(Boolean allowExit) {
        this.allowExit = allowExit;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    /**
     * Passing null makes the next getExitWay call infer the value from plateNum and store it.
     */
    public void setExitWay(Integer exitWay) {
        this.exitWay = exitWay;
    }

    public void setExitTerminal(Integer exitTerminal) {
        this.exitTerminal = exitTerminal;
    }

    /**
     * Keeps the caller's list reference, not a copy; each element is an OtherRegionFee carrying
     * one region's paid and discount amounts in fen.
     */
    public void setOtherRegionFee(List<OtherRegionFee> otherRegionFee) {
        this.otherRegionFee = otherRegionFee;
    }

    public void setLastPayTime(Long lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public void setExitRemark(String exitRemark) {
        this.exitRemark = exitRemark;
    }

    /**
     * The field has no initializer, so getFuzzyOrder returns null until this setter is called.
     */
    public void setFuzzyOrder(Boolean fuzzyOrder) {
        this.fuzzyOrder = fuzzyOrder;
    }

    public void setLocalOrderNum(String localOrderNum) {
        this.localOrderNum = localOrderNum;
    }

    public Integer getOpenFlag() {
        return this.openFlag;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public Integer getProperty() {
        return this.property;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public Long getExitTime() {
        return this.exitTime;
    }

    public Integer getTriggerType() {
        return this.triggerType;
    }

    public String getPlateColor() {
        return this.plateColor;
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public String getCarColor() {
        return this.carColor;
    }

    public Integer getCarType() {
        return this.carType;
    }

    public Integer getShamFlag() {
        return this.shamFlag;
    }

    public Integer getReliability() {
        return this.reliability;
    }

    public Integer getType() {
        return this.type;
    }

    public String getSmallImage() {
        return this.smallImage;
    }

    public String getMaxImage() {
        return this.maxImage;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getPaidAmount() {
        return this.paidAmount;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public Integer getPaidAmountFen() {
        return this.paidAmountFen;
    }

    public Integer getDiscountAmountFen() {
        return this.discountAmountFen;
    }

    public String getTriggerNo() {
        return this.triggerNo;
    }

    public String getInandoutName() {
        return this.inandoutName;
    }

    public String getInandoutCode() {
        return this.inandoutCode;
    }

    public String getParkCode() {
        return this.parkCode;
    }

    public Long getParkId() {
        return this.parkId;
    }

    public Integer getIsAfterPay() {
        return this.isAfterPay;
    }

    public String getUnpayPrice() {
        return this.unpayPrice;
    }

    /**
     * May return null, and unboxing a null Boolean into a boolean throws NullPointerException.
     */
    public Boolean getAllowExit() {
        return this.allowExit;
    }

    public String getOperAccount() {
        return this.operAccount;
    }

    public Integer getExitTerminal() {
        return this.exitTerminal;
    }

    public List<OtherRegionFee> getOtherRegionFee() {
        return this.otherRegionFee;
    }

    public Long getLastPayTime() {
        return this.lastPayTime;
    }

    public String getExitRemark() {
        return this.exitRemark;
    }

    /**
     * Also null until set, with the same unboxing caveat as getAllowExit.
     */
    public Boolean getFuzzyOrder() {
        return this.fuzzyOrder;
    }

    public String getLocalOrderNum() {
        return this.localOrderNum;
    }

    /**
     * Built through the getters, so it runs getExitWay and may store an inferred exitWay, while
     * getOriginalExitTime only substitutes exitTime in the text. Both base64 images are included
     * in full, and the list is appended through its own toString.
     */
    @Override
    public String toString() {
        return "CarExitRequest(openFlag=" + this.getOpenFlag() + ", orderNum=" + this.getOrderNum() + ", property=" + this.getProperty() + ", plateNum=" + this.getPlateNum() + ", exitTime=" + this.getExitTime() + ", originalExitTime=" + this.getOriginalExitTime() + ", triggerType=" + this.getTriggerType() + ", plateColor=" + this.getPlateColor() + ", carBrand=" + this.getCarBrand() + ", carColor=" + this.getCarColor() + ", carType=" + this.getCarType() + ", shamFlag=" + this.getShamFlag() + ", reliability=" + this.getReliability() + ", type=" + this.getType() + ", smallImage=" + this.getSmallImage() + ", maxImage=" + this.getMaxImage() + ", totalAmount=" + this.getTotalAmount() + ", paidAmount=" + this.getPaidAmount() + ", discountAmount=" + this.getDiscountAmount() + ", paidAmountFen=" + this.getPaidAmountFen() + ", discountAmountFen=" + this.getDiscountAmountFen() + ", triggerNo=" + this.getTriggerNo() + ", inandoutName=" + this.getInandoutName() + ", inandoutCode=" + this.getInandoutCode() + ", parkCode=" + this.getParkCode() + ", parkId=" + this.getParkId() + ", isAfterPay=" + this.getIsAfterPay() + ", unpayPrice=" + this.getUnpayPrice() + ", allowExit=" + this.getAllowExit() + ", operAccount=" + this.getOperAccount() + ", exitWay=" + this.getExitWay() + ", exitTerminal=" + this.getExitTerminal() + ", otherRegionFee=" + this.getOtherRegionFee() + ", lastPayTime=" + this.getLastPayTime() + ", exitRemark=" + this.getExitRemark() + ", fuzzyOrder=" + this.getFuzzyOrder() + ", localOrderNum=" + this.getLocalOrderNum() + ")";
    }

    /**
     * One entry of otherRegionFee: the amounts paid and discounted, in fen, for the region
     * identified by regionId. Being static, it is created without an outer request, and it is
     * Serializable, which Java serialization of a request needs for each element of that list.
     */
    public static class OtherRegionFee implements Serializable {

        /**
         * 收费车场ID
         */
        private Long regionId;

        /**
         * 已付金额（分）
         */
        private Integer paidAmountFen;

        /**
         * 优惠金额 （分）
         */
        private Integer discountAmountFen;

        /**
         * All three fields start null.
         */
        public OtherRegionFee() {
        }

        public Long getRegionId() {
            return this.regionId;
        }

        public Integer getPaidAmountFen() {
            return this.paidAmountFen;
        }

        public Integer getDiscountAmountFen() {
            return this.discountAmountFen;
        }

        public void setRegionId(Long regionId) {
            this.regionId = regionId;
        }

        public void setPaidAmountFen(Integer paidAmountFen) {
            this.paidAmountFen = paidAmountFen;
        }

        public void setDiscountAmountFen(Integer discountAmountFen) {
            this.discountAmountFen = discountAmountFen;
        }

        /**
         * Uses the same format as the outer toString, prefixed with the enclosing class name.
         */
        @Override
        public String toString() {
            return "CarExitRequest.OtherRegionFee(regionId=" + this.getRegionId() + ", paidAmountFen=" + this.getPaidAmountFen() + ", discountAmountFen=" + this.getDiscountAmountFen() + ")";
        }
    }

}
