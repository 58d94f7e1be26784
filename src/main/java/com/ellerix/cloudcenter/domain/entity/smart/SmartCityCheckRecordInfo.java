package com.ellerix.cloudcenter.domain.entity.smart;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 智慧城市停车场稽查汇总表
 */
@Data
public class SmartCityCheckRecordInfo implements Serializable {

    /**
     * 照片偏差量
     */
    private Integer photoMark;

    /**
     * 账务偏差量
     */
    private Integer accountMark;

    /**
     * 稽查时间
     */
    private String checkDate;

    /**
     * 车场编号
     */
    private String parkingCode;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

}
