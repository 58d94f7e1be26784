package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 续费用户
 */
@Data
public class MonthCarRequest implements Serializable {

    /*** 车场id*/
    private Long parkId;

    /*** 车牌号码*/
    private String plateNum;

    /*** 客户手机号*/
    private String phone;

    /*** 卡状态 1：正常，2：封禁*/
    private Integer cardStatus;

}
