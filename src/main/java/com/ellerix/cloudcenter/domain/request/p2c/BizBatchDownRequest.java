/*
 * Describes one batch of business data by a subTaskId, an isClear value, a dataType, a totalNum
 * and a bizDataPath, none marked NotNull.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 业务数据批量下发请求类
 */
@Getter
@Setter
@ToString
public class BizBatchDownRequest implements Serializable {

    private String subTaskId;

    private Integer isClear;

    private Integer dataType;

    private Integer totalNum;

    private String bizDataPath;
}
