/*
 * Carries one vehicle entry record as a serializable response object. Lombok @Data supplies its
 * accessors, equals, hashCode and toString, so the class holds data without behaviour of its own.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class EnterCarDto implements Serializable{
    private Long id;
    private Long regionId;
    private Date enterTime;
    private String plateNumber;
    private Integer type;
    private Long parkTime;
    private String parkTimeStr;
    private Integer carType;
    private String enterName;
    private String imgUrl;
    private String orderNum;
    private String parkName;
    /**
     * Starts at 0 rather than null, so a record built without setting it still reports a value.
     */
    private Integer reliability = 0;
    private Integer enterWay;
    private Integer hasSon;
    private String remark;
    private Integer exitWay;
    private String enterOperAccount;
    private String exitOperAccount;
    private Integer enterTerminal;
    private Integer exitTerminal;
    private List<Integer> orderTag;
    /** 订单分类，[0-普通订单，1-无进场订单] */
    private Integer noneEnterFlag;
}
