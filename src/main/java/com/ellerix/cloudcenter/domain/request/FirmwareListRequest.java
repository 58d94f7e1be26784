/*
 * Holds optional filters for a firmware list query, with page number and page size defaulting to
 * the first page of ten.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 固件列表
 */
@Getter
@Setter
@ToString
public class FirmwareListRequest implements Serializable {

    /*** 产品模型id*/
    private Integer productModelId;

    /*** 固件版本*/
    private String firmwareVersion;

    /*** 创建起始时间*/
    private String startTime;

    /*** 创建结束时间*/
    private String endTime;

    /**
     * Starts at one when the caller sets no page.
     */
    private Integer pageNo = 1;

    /**
     * Ten items per page unless set.
     */
    private Integer pageSize = 10;

}
