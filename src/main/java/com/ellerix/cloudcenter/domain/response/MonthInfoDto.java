/*
 * Carries one record's fields as a serializable data object; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MonthInfoDto implements Serializable {

    private Integer id;
    private Long parkId;
    /**
     * Starts as an empty string rather than null, as parkName does.
     */
    private String parkCode = "";
    private String parkName = "";
    private String cardOwner;
    private String plateNumber;
    /**
     * Primitive, so it reads 0 when never set, like status, unlike the boxed Integer fields.
     */
    private int plotCount;
    private Date startTime;
    private Date endTime;
    private int status;
    private Date updateTime;
    private String productName;
    private Long productId;
    private String plotNum;
    private String phone;
    private Integer cardProperty;
    private Integer cardOpertype;
    private String regionName;
    private Integer buyChannel;
    private Integer accountSales;
    private Integer renewLimitDay;
}
