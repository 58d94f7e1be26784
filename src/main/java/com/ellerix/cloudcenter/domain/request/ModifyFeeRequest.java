package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 修改金额
 */
@Data
public class ModifyFeeRequest implements Serializable {

    /**
     * 车场编号
     */
    @NotNull
    private String parkCode;

    /**
     * 通道编号
     */
    @NotNull
    private String aisleCode;

    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    /**
     * 支付流水号
     */
    @NotNull
    private String orderNum;

    /**
     * 线上金额
     */
    private String upFee;

    /**
     * 主题
     */
    private String topic;

}
