/*
 * Carries a parking request: the cars as untyped maps, the main car, car count, park, time span
 * and parking type, plus payment method, price and time. Lombok generates accessors, equals and
 * hashCode, and a static helper maps the external payment code to an internal one.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
public class JinDiParkRequest implements Serializable {
    private List<Map> cars; //车辆合集
    private String mainCar;//主账号车
    private Integer count;//车辆数
    private String parkCode; //停车场ID
    private Date startTime; //开始时间
    private Date endTime; //结束时间
    private Integer parkingType; //停车类型
    //支付部分
    private Integer paymentMethod; // 支付方式
    private Double totalPrice; //费用
    private String paymentTime; //支付时间

    // 将外部支付方式转换为内部支付方式，空值返回 0，1 对应 3，2 对应 2，其余为 4
    public static Integer convertJinDiPayMethod(Integer jinDiType) {
        if (Objects.isNull(jinDiType)) {
            return 0;
        }
        // == unboxes the Integer here, and the null check above keeps that from throwing; for
        // example 1 becomes 3 and 7 falls through to 4.
        if (jinDiType == 1) {
            return 3;
        }
        if (jinDiType == 2) {
            return 2;
        }
        return 4;
    }
}
