package com.ellerix.cloudcenter.domain.smart;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 智慧城市上报历史; the parts of one report share its uuid.
 */
@Data
public class SmartCityHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 上报唯一标识 */
    private String uuid;

    /** 车场编号 */
    private String parkingCode;

    /** 上报数据类型 */
    private Integer type;

    /** 上报内容 */
    private String content;

    /** 上报结果: 0 失败, 1 成功 */
    private Integer successFlag;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;
}
