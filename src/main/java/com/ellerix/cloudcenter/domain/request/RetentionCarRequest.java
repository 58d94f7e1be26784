/*
 * Carries one plate-recognition record. The plate number and the recognition time are marked
 * NotNull; colour, the authenticity flag, reliability, body brand, body colour and image file name
 * are optional.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates getters, setters and a toString covering every field.
 */
@Getter
@Setter
@ToString
public class RetentionCarRequest implements Serializable {
    /**
     * 车辆牌照
     */
    @NotNull
    private String plateNum;
    /**
     * 识别时间
     */
    @NotNull
    private Long recognitionTime;
    /**
     * 车牌颜色
     */
    private String plateColor;
    /**
     * 真伪标识：0 真牌 1非真牌&黑名单&异常证书&已告知2 异常证牌
     */
    private Integer shamFlag;
    /**
     * 可信度
     */
    private Integer reliability;
    /**
     * 车身品牌
     */
    private String carBrand;
    /**
     * 车身颜色
     */
    private String carColor;
    /**
     * 识别文件名称
     */
    private String maxImage;
}
