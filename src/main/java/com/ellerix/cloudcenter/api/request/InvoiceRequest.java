/*
 * Paging plus a Date window, like BaseQueryRequest, with a list of plates in place of a single
 * plate string.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 可开票记录查询
 */
@Data
public class InvoiceRequest implements Serializable {

    private Integer pageNo;

    private Integer pageSize;

    private Date startTime;

    private Date endTime;

    private List<String> plateNums;
}
