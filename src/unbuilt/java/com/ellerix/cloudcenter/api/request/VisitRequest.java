/*
 * Describes a car-park visitor record, with visitor and host names and phones, the reason, plate
 * numbers as one comma-separated string, and page number and size for list queries. Lombok adds
 * only getters, setters and toString.
 */
package com.ellerix.cloudcenter.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
public class VisitRequest implements Serializable {


    /**
     * 访客记录编号
     */
    private String visitNum;

    /**
     * 所属车场主键编号
     */
    private String parkCode;

    /**
     * 拜访车牌号（多个逗号分割）
     */
    private String plateNums;

    /**
     * 拜访人电话
     */
    private String visitPhone;

    /**
     * 拜访人姓名
     */
    private String visitName;

    /**
     * 被访人姓名
     */
    private String masterName;

    /**
     * 被访人电话
     */
    private String masterPhone;

    /**
     * 拜访理由
     */
    private String reason;

    /**
     * 被访人主键编号
     */
    private String masterNum;

    /**
     * 分页用
     */
    private Integer pageNo;

    /**
     * 分页用
     */
    private Integer pageSize;

    /**
     * Jackson reads and writes this as "yyyy-MM-dd HH:mm" text in GMT+8, so seconds are dropped
     * when written.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date startTime;

    /**
     * Uses the same pattern and zone as startTime.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date endTime;

    /**
     * 操作人主键编号
     */
    private Integer mpUserId;
}
