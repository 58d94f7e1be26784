/*
 * Carries one vehicle entry or exit event at a park channel: the gate-open flag, plate and body
 * recognition data, images and channel and park identifiers. The project's @NotNull marks required
 * fields, and triggerNo is required only when triggerType equals 3. In dual-camera mode,
 * dualCameraResult can hold the other camera's request, and linkRelateOrderInfo copies that
 * request's order number onto an order.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.cloudcenter.domain.DualCameraResult;
import com.ellerix.cloudcenter.domain.entity.order.OrderInfo;
import com.ellerix.common.annotation.NotNull;

import java.io.Serializable;
import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: 出入场请求实体类
 */
@Data
public class CarEnexRequest implements Serializable {

    /**
     * 是否开闸
     */
    @NotNull
    protected Integer openFlag;
    /**
     * 车辆属性
     */
    @NotNull
    protected Integer property;
    /**
     *车牌号码
     */
    protected String plateNum;
    /**
     * 触发类型
     */
    @NotNull
    protected Integer triggerType;
    /**
     * 车牌颜色
     */
    protected String plateColor;
    /**
     *虚假车牌
     */
    protected Integer shamFlag;
    /**
     *车型
     */
    protected Integer carType;
    /**
     *可信度
     */
    protected Integer reliability;
    protected Integer type;
    /**
     * 车身描述
     */
    protected String carDesc;
    /**
     * 车身品牌
     */
    protected String carBrand;
    /**
     * 车身颜色
     */
    protected String carColor;
    /**
     * 小图
     */
    protected String smallImage;
    /**
     * 大图
     */
    protected String maxImage;
    /**
     * 触发器编号（触发类型为3时必传）
     */
    @NotNull(condition = "triggerType == 3")
    protected String triggerNo;
    /**
     * 通道名称
     */
    protected String inandoutName;
    /**
     * 通道编号
     */
    protected String inandoutCode;
    /**
     * 车场编码
     */
    protected String parkCode;

    protected Long parkId;
    /**
     * 订单号
     */
    protected String orderNum;
    /**
     * 双相机识别结果信息
     */
    protected DualCameraResult<CarEnexRequest> dualCameraResult;

    /**
     * 双相机结果是否已锁定
     */
    protected boolean dualCameraLocked = false;

    /**
     * 将双相机另一侧请求的订单号写入关联订单号
     */
    public void linkRelateOrderInfo(OrderInfo orderInfo) {
        // The chain stops quietly at a null result, a null paired request or a null or blank order
        // number, leaving orderInfo unchanged. For example, if the paired request's order number
        // is A1, relateOrderNum becomes A1.
        Optional.ofNullable(dualCameraResult)
                .map(DualCameraResult::getRequest)
                .map(CarEnexRequest::getOrderNum)
                .filter(StringUtils::isNotBlank)
                .ifPresent(orderInfo::setRelateOrderNum);
    }
}
