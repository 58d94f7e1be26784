/*
 * Serializable holder for one vehicle entry record; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnterRecordsResponse implements Serializable {
    //记录id
    private String recordId;
    //车牌
    private String carNum;
    //入场时间
    private String enterTime;
    //入场图片
    private String enterUrl;
    //备注
    private String note;
    //车辆类型
    private Integer carType;
}
