package com.ellerix.cloudcenter.domain.monthcar;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MonthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Integer, as the DAOs and MonthRecord.monthId take it */
    private Integer id;

    /** int: callers compare two product ids with == */
    private int productId;

    private Integer cardProperty;

    private Integer cardStatus;

    private String cardOwner;

    private String phone;

    private Integer plotCount;

    private Integer count;

    private Date startTime;

    private Date endTime;

    private String operAccount;

    private String remark;
}
