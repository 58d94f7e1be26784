package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 手动抬杆
 */
@Data
public class OpeningDtoRequest implements Serializable {

    /**
     * 车场ID
     */
    private Long parkId;

    /**
     * 车场CODE
     */
    @NotNull
    private String parkCode;

    /**
     * 通道CODE
     */
    @NotNull
    private String aisleCode;

    /**
     * 记录类型 1：入场记录 2：出场记录*
     */
    @NotNull
    private Integer recordType;

    /**
     * 操作事由 1：无牌车 2：卡车 3：异常 4：其他
     */
    @NotNull
    private Integer reasonType;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 操作时间（毫秒）
     */
    private Long executeTime;

    /**
     * 图片路径
     */
    private String imgUrl;

    /**
     * 操作人账户
     */
    private String operAccount;

    /**
     * 1: 车场端手动抬杆
     * 2：云平台手动抬杆
     */
    private Integer sourcegate;

    /**
     * 操作人备注
     */
    private String remark;
}
