/*
 * Carries a barrier-lift record for a park lane. The park, lane, record type and reason are
 * annotated NotNull, while plate, order number, execution time, image, operator and source gate
 * are left optional.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class OpeningDtoRequest implements Serializable {
    @NotNull
    private String parkCode; //平台车场唯一标识

    @NotNull
    private String aisleCode;//平台通道唯一标识

    @NotNull
    private Integer recordType; // 记录类型
    @NotNull
    private Integer reasonType;// 抬杠原因

    private String plateNum; //车牌号
    private String orderNum; //订单号
    private Long executeTime; //执行时间戳
    private String imgUrl; //抓拍图片地址

    // 操作人字段
    private String operAccount; // 操作人账号

    private Integer sourcegate;
}
