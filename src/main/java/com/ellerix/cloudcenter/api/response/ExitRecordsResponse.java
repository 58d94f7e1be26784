/*
 * Serializable exit-record holder with Lombok @Data accessors; two static helpers translate an
 * external numeric pay method or car type into the local code.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExitRecordsResponse implements Serializable {
    //记录id
    private String recordId;
    //车牌
    private String carNum;
    //入场时间
    private String enterTime;
    //出场时间
    private String leaveTime;
    //入场图片
    private String enterUrl;
    //出场图片
    private String leaveUrl;
    //应付金额
    private String payableAmount;
    //实付金额
    private String paidAmount;
    //支付方式
    private Integer payMethod;
    //退款金额
    private String refundAmount;
    //异常情况
    private Integer exceptionCode;
    //备注
    private String note;
    //车辆类型
    private Integer carType;

    /**
     * 第三方支付方式转换成本地支付方式
     */
    public static Integer convertLocalPayMethod(Integer type) {
        // The comparison unboxes the Integer, so a null type throws NullPointerException instead
        // of returning null.
        if (type == 1) {
            return 9;
        } else if (type == 2) {
            return 2;
        } else if (type == 3) {
            return 5;
        }
        // Codes other than 1, 2 or 3 yield null, which callers must handle.
        return null;
    }

    /**
     * 第三方车辆类型转换成本地车辆类型
     */
    public static Integer convertLocalCarType(Integer type) {
        // The same unboxing precondition holds here: type must be non-null.
        if (type == 1) {
            return 3;
        } else if (type == 2) {
            return 1;
        } else if (type == 3) {
            return 2;
        }
        return null;
    }
}
