/*
 * Holds one exit record for a response, with static converters that map its pay method and car
 * type codes to local codes.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExitRecordsResponse implements Serializable {

    private String recordId;
    private String carNum;
    private String enterTime;
    private String leaveTime;
    private String enterUrl;
    private String leaveUrl;
    private String payableAmount;
    private String paidAmount;
    private Integer payMethod;
    private String refundAmount;
    private Integer exceptionCode;
    private String note;
    private Integer carType;

    /**
     * Codes 1, 2 and 3 become 9, 2 and 5; any other code, such as 0 or 4, becomes 10, and a null
     * argument throws on unboxing.
     */
    public static Integer convertLocalPayMethod(Integer payMethod){

        if (payMethod == 1){    //微信支付
            return 9;
        }else if(payMethod == 2){   //支付宝支付
            return 2;
        }else if(payMethod == 3){   // 无感支付
            return 5;
        }else{  // 现金支付
            return 10;
        }
    }

    /**
     * Codes 1 to 4 become 3, 1, 2 and 4; every other code also gives 3, so 1 and 5 map alike.
     */
    public static Integer convertLocalCarType(Integer carType){
        if (carType == 1){  // 月租
            return 3;
        }else if(carType == 2){ // 普通用户
            return 1;
        }else if(carType == 3){ // 内部用户
            return 2;
        }else if (carType == 4){    // 接待车辆
            return 4;
        }else{ // 未知
            return 3;
        }
    }

}
