/*
 * Adds car park, vehicle service status, entry and exit image, and entry and exit card fields to
 * the inherited order record.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.order.domain.entity.OrderBack;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared in
 * this class.
 */
@Data
public class OrderBackVO extends OrderBack {
    private String parkCode;    //车场编号
    private Integer serviceStatus;  //车辆服务状态
    private String parkName;    //车场名称
    private String enterImg; //入场图片
    private String exitImg;  //出场图片
    private String enterNo;  //入场卡号
    private String exitNo;   //出场卡号
}
