/*
 * Serializable record of one brightness value for an LCD between two HH:mm time points, with a
 * sort order.
 */
package com.ellerix.cloudcenter.domain.lcd;

import lombok.Data;

import java.io.Serializable;

@Data
public class LcdBrightness implements Serializable{
    /**
     * Fixed rather than computed from the class shape, so compatible field changes still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     *  LcdConfig id
     *  
     */
    private Integer lcdId;

    /**
     *  开始日期 HH:mm
     *  
     */
    private String startTimePoint;

    /**
     * 结束日期 HH:mm
     */
    private String endTimePoint;

    /**
     *  亮度值
     *  
     */
    private Integer brightnessVal;

    /**
     *  排序
     *  
     */
    private Integer sort;

}
