/*
 * Paging numbers plus a Date time window; Lombok @Data generates the accessors, equals and
 * hashCode.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 分页查询基础参数
 */
@Data
public class BaseQueryRequest implements Serializable {

    private Integer pageNo;

    private Integer pageSize;

    private Date startTime;

    private Date endTime;
}
