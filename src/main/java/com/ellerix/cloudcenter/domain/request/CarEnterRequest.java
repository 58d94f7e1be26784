/*
 * Carries one vehicle entry event as a serializable bean: gate-open choice, vehicle category,
 * plate and recognition attributes, base64 images, entrance and park identifiers, order and
 * operator references, entry flags, tags and visitor details. Several fields carry the project's
 * NotNull annotation, and the annotation on triggerNo names the condition triggerType == 3, so the
 * rule on triggerNo depends on the value held in triggerType. Beyond plain accessors, the logic is
 * in getFirstRecTime and toString. getFirstRecTime substitutes enterTime when no first recognition
 * time was given and stores it. toString reads through the getters, so it performs that
 * substitution too.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import com.ellerix.park.domain.dto.TagsDto;

import java.io.Serializable;
import java.util.List;

/**
 * Accessors are written out by hand. For the boolean fields named with an is prefix, the getters
 * are isReplenishOrder, isDebug, isBlackCar and isFullNoPass, and the setters drop the prefix.
 * JavaBeans introspection therefore reports these properties as replenishOrder, debug, blackCar
 * and fullNoPass rather than by their field names.
 */
public class CarEnterRequest implements Serializable {

    /**
     * 落杆标示，1-开闸，2-不开闸
     */
    @NotNull
    private Integer openFlag;

    /**
     * 属性，1-临时车，2-固定车，3-免费车，4-访客车
     */
    @NotNull
    private Integer property;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 进场时间
     */
    @NotNull
    private Long enterTime;

    /**
     * 一次识别时间
     */
    private Long firstRecTime;

    /**
     * 触发类型，1-skyeye识别，2-手动放行，3-中央收费，4-车场道闸
     */
    @NotNull
    private Integer triggerType;

    /**
     * 车牌颜色[1:蓝色，2:黄色，3:黑色，4:白色，5:绿色，6:渐变绿，7:黄绿双拼，8:蓝白渐变，9:临时牌照，10:农用牌照，11:粤Z牌照，12:拖拉机]
     */
    private String plateColor;

    /**
     * 是否套牌车[0:否，1:是，2:假牌套牌]
     */
    private Integer shamFlag;

    /**
     * 车辆类型 [5:其他，6:客车，7:货车]
     */
    private Integer carType;

    /**
     * 可信度[50-100]
     */
    private Integer reliability;

    /**
     * 类型[0:车头，1:车尾]
     */
    private Integer type;

    /**
     * 车身描述
     */
    private String carDesc;

    /**
     * 车品牌
     */
    private String carBrand;

    /**
     * 车颜色
     */
    private String carColor;

    /**
     * 车牌小图（base64）
     */
    private String smallImage;

    /**
     * 车辆大图（base64）
     */
    private String maxImage;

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
     * 订单编号
     */
    private String orderNum;

    /**
     * 操作人
     */
    private String operaUser;

    /**
     * 无牌入场方式，1-无牌车入场（一般为保安放行），2-月租车无牌入场
     */
    private Integer enterWay;

    /**
     * 是否为无牌入场，默认否
     */
    private boolean noneEnterFlag = false;

    /**
     * 是否补单，默认否
     */
    private boolean isReplenishOrder = false;

    /**
     * 是否调试订单 默认否
     */
    private boolean isDebug = false;

    /**
     * 标签列表
     */
    private List<TagsDto> tags;

    /**
     * 入场备注
     */
    private String remark;

    /**
     * 入场终端(1:入口岗亭,2:移动终端,3:自助设备)
     */
    private Integer enterTerminal;

    /**
     * 是否已有场内订单
     */
    private boolean addedOrder;

    /**
     * 是否黑名单
     */
    private boolean isBlackCar;

    /**
     * 是否满位不放行 true-不放行
     */
    private boolean isFullNoPass;

    /**
     * 客户单号
     */
    private String localOrderNum;

    /**
     * 是否为访客码入场，默认否
     */
    private boolean visitorQrRegistration;

    /**
     * 访客码/访客单号
     */
    private String visitorVisitNum;

    /**
     * 访客手机号
     */
    private String visitorPhone;

    /**
     * Boolean getter with a get prefix rather than is; together with setNoneEnterFlag it forms the
     * bean property noneEnterFlag. It returns false unless set, because of the field initializer.
     */
    public boolean getNoneEnterFlag() {
        return noneEnterFlag;
    }

    /**
     * Falls back to the entry time when no first recognition time was supplied. Example: with
     * firstRecTime null and enterTime 5000 it returns 5000 and leaves firstRecTime at 5000; with
     * firstRecTime 4800 it returns 4800 whatever enterTime holds.
     */
    public Long getFirstRecTime() {
        if (firstRecTime == null) {
            // The fallback is written into the field, so it is fixed after the first call: a later
            // setEnterTime(6000) leaves this getter returning 5000. If enterTime is also null,
            // null is stored and the fallback is tried again on the next call.
            firstRecTime = enterTime;
        }
        return firstRecTime;
    }

    /**
     * Stored as given. Per the field doc, 1 opens the barrier and 2 does not; other values are not
     * rejected here.
     */
    public void setOpenFlag(Integer openFlag) {
        this.openFlag = openFlag;
    }

    public void setProperty(Integer property) {
        this.property = property;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * Changing enterTime also changes what getFirstRecTime returns, but only while firstRecTime is
     * still null, that is, before that getter or toString has first run.
     */
    public void setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
    }

    /**
     * Setting null here makes getFirstRecTime derive the value from enterTime again on its next
     * call.
     */
    public void setFirstRecTime(Long firstRecTime) {
        this.firstRecTime = firstRecTime;
    }

    /**
     * The value 3 is the case named by the annotation condition on triggerNo.
     */
    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setShamFlag(Integer shamFlag) {
        this.shamFlag = shamFlag;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public void setReliability(Integer reliability) {
        this.reliability = reliability;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setMaxImage(String maxImage) {
        this.maxImage = maxImage;
    }

    /**
     * Tied to triggerType only through the annotation condition; nothing in this class checks the
     * pair.
     */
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

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOperaUser(String operaUser) {
        this.operaUser = operaUser;
    }

    /**
     * Per the field doc, 1 is an unplated entry and 2 a monthly-rental unplated entry; this setter
     * leaves noneEnterFlag untouched, so the two are independent in this class.
     */
    public void setEnterWay(Integer enterWay) {
        this.enterWay = enterWay;
    }

    public void setNoneEnterFlag(boolean noneEnterFlag) {
        this.noneEnterFlag = noneEnterFlag;
    }

    public void setReplenishOrder(boolean isReplenishOrder) {
        this.isReplenishOrder = isReplenishOrder;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request and through getTags.
     */
    public void setTags(List<TagsDto> tags) {
        this.tags = tags;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEnterTerminal(Integer enterTerminal) {
        this.enterTerminal = enterTerminal;
    }

    public void setAddedOrder(boolean addedOrder) {
        this.addedOrder = addedOrder;
    }

    public void setBlackCar(boolean isBlackCar) {
        this.isBlackCar = isBlackCar;
    }

    public void setFullNoPass(boolean isFullNoPass) {
        this.isFullNoPass = isFullNoPass;
    }

    public void setLocalOrderNum(String localOrderNum) {
        this.localOrderNum = localOrderNum;
    }

    public void setVisitorQrRegistration(boolean visitorQrRegistration) {
        this.visitorQrRegistration = visitorQrRegistration;
    }

    public void setVisitorVisitNum(String visitorVisitNum) {
        this.visitorVisitNum = visitorVisitNum;
    }

    public void setVisitorPhone(String visitorPhone) {
        this.visitorPhone = visitorPhone;
    }

    /**
     * Leaves every wrapper field null, including the ones marked NotNull, and every boolean false;
     * values arrive only through the setters.
     */
    public CarEnterRequest() {
    }

    public Integer getOpenFlag() {
        return this.openFlag;
    }

    public Integer getProperty() {
        return this.property;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public Long getEnterTime() {
        return this.enterTime;
    }

    public Integer getTriggerType() {
        return this.triggerType;
    }

    public String getPlateColor() {
        return this.plateColor;
    }

    public Integer getShamFlag() {
        return this.shamFlag;
    }

    public Integer getCarType() {
        return this.carType;
    }

    public Integer getReliability() {
        return this.reliability;
    }

    public Integer getType() {
        return this.type;
    }

    public String getCarDesc() {
        return this.carDesc;
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public String getCarColor() {
        return this.carColor;
    }

    public String getSmallImage() {
        return this.smallImage;
    }

    public String getMaxImage() {
        return this.maxImage;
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

    public String getOrderNum() {
        return this.orderNum;
    }

    public String getOperaUser() {
        return this.operaUser;
    }

    public Integer getEnterWay() {
        return this.enterWay;
    }

    public boolean isReplenishOrder() {
        return this.isReplenishOrder;
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    /**
     * Returns the stored list itself, or null when setTags was never called.
     */
    public List<TagsDto> getTags() {
        return this.tags;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getEnterTerminal() {
        return this.enterTerminal;
    }

    /**
     * addedOrder, isBlackCar, isFullNoPass and visitorQrRegistration have no initializer but are
     * primitive booleans, so, like the initialized flags, they read false until set.
     */
    public boolean isAddedOrder() {
        return this.addedOrder;
    }

    public boolean isBlackCar() {
        return this.isBlackCar;
    }

    public boolean isFullNoPass() {
        return this.isFullNoPass;
    }

    public String getLocalOrderNum() {
        return this.localOrderNum;
    }

    public boolean isVisitorQrRegistration() {
        return this.visitorQrRegistration;
    }

    public String getVisitorVisitNum() {
        return this.visitorVisitNum;
    }

    public String getVisitorPhone() {
        return this.visitorPhone;
    }

    /**
     * Builds the text through the getters, so calling it runs getFirstRecTime and may store
     * enterTime into firstRecTime. Both base64 image strings are appended in full, so the result
     * grows with image size.
     */
    @Override
    public String toString() {
        return "CarEnterRequest(openFlag=" + this.getOpenFlag() + ", property=" + this.getProperty() + ", plateNum=" + this.getPlateNum() + ", enterTime=" + this.getEnterTime() + ", firstRecTime=" + this.getFirstRecTime() + ", triggerType=" + this.getTriggerType() + ", plateColor=" + this.getPlateColor() + ", shamFlag=" + this.getShamFlag() + ", carType=" + this.getCarType() + ", reliability=" + this.getReliability() + ", type=" + this.getType() + ", carDesc=" + this.getCarDesc() + ", carBrand=" + this.getCarBrand() + ", carColor=" + this.getCarColor() + ", smallImage=" + this.getSmallImage() + ", maxImage=" + this.getMaxImage() + ", triggerNo=" + this.getTriggerNo() + ", inandoutName=" + this.getInandoutName() + ", inandoutCode=" + this.getInandoutCode() + ", parkCode=" + this.getParkCode() + ", parkId=" + this.getParkId() + ", orderNum=" + this.getOrderNum() + ", operaUser=" + this.getOperaUser() + ", enterWay=" + this.getEnterWay() + ", noneEnterFlag=" + this.getNoneEnterFlag() + ", isReplenishOrder=" + this.isReplenishOrder() + ", isDebug=" + this.isDebug() + ", tags=" + this.getTags() + ", remark=" + this.getRemark() + ", enterTerminal=" + this.getEnterTerminal() + ", addedOrder=" + this.isAddedOrder() + ", isBlackCar=" + this.isBlackCar() + ", isFullNoPass=" + this.isFullNoPass() + ", localOrderNum=" + this.getLocalOrderNum() + ", visitorQrRegistration=" + this.isVisitorQrRegistration() + ", visitorVisitNum=" + this.getVisitorVisitNum() + ", visitorPhone=" + this.getVisitorPhone() + ")";
    }
}
