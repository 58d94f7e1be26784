package com.ellerix.cloudcenter.domain.websocket;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @Classname WebsocketPushData
 * @Description [WebSocket推送车牌识别数据]
 */
@Getter
@Setter
public class WebsocketPushData implements Serializable {

    /** 记录类型 1.入场，2.出场 */
    private Integer recordType;

    /** 入场时间 */
    private Integer enterTime;

    /** 出场时间 */
    private Integer exitTime;

    /** 车辆类型, 1.普通车辆，2.VIP车辆，3.免费车辆 4.V8会员 5 至臻内部6 四方账户7. 三方月卡(截至时间 存在redis中) */
    private Integer type;

    /**
     * 小车:1，大车:2
     */
    private Integer carType;

    /** 实时返回电板状态 0：关闭，1：打开 */
    private Integer deviceStatus;

    /** 通道编号 */
    private String channelId;

    /** 语音播报 */
    private String enterNo;

    /** 语音播报 */
    private String exitNo;

    /** 车牌类型 0：蓝牌，1：白牌 */
    private String plateColor;

    /** 进出场事件：0,出场；1，入场' */
    private Integer inoutEvent;

    /** 出入口自动开闸 0.不开闸，1.开闸 */
    private Integer inoutOpening;

    /** 车牌号 */
    private String plateNum;

    /** 停车场编号 */
    private String parkCode;

    /** 车辆应缴费用 .00 */
    private String totalPrice;

    /** 车辆已缴费用 .00 */
    private String paidPrice;

    /** 车辆已优惠的费用 */
    private String discountPrice;


    /** 缴费状态 0:未缴费，1:微信缴费 2:线下缴费 3:已缴费（在出场时多传此参数） */
    private String payStatus;

    /** 订单号 */
    private String orderNum;

    /** 是否允许语音开闸 0其他 1允许 -1拒绝 */
    private Integer opened;

    /** 核对信息 值越小可信度越高 -1:不允许通行 0:个人非白名单（返回照片） 1:个人白名单,2:车辆白名单*/
    private  Integer allow;

    /**  费用 */
    private Integer needPay;

    @Override
    public String toString() {
        // Fields follow declaration order and are read through getters; unset fields print as the
        // text null through string concatenation, so this never throws on missing values.
        return "WebsocketPushData(recordType=" + getRecordType() + ", enterTime=" + getEnterTime()
                + ", exitTime=" + getExitTime() + ", type=" + getType() + ", carType=" + getCarType()
                + ", deviceStatus=" + getDeviceStatus() + ", channelId=" + getChannelId() + ", enterNo=" + getEnterNo()
                + ", exitNo=" + getExitNo() + ", plateColor=" + getPlateColor() + ", inoutEvent=" + getInoutEvent()
                + ", inoutOpening=" + getInoutOpening() + ", plateNum=" + getPlateNum() + ", parkCode=" + getParkCode()
                + ", totalPrice=" + getTotalPrice() + ", paidPrice=" + getPaidPrice() + ", discountPrice="
                + getDiscountPrice() + ", payStatus=" + getPayStatus() + ", orderNum=" + getOrderNum() + ", opened="
                + getOpened() + ", allow=" + getAllow() + ", needPay=" + getNeedPay() + ")";
    }
}
