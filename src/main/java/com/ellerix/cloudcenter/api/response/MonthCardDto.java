package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
* @description 月卡dto
*/
@Data
public class MonthCardDto implements Serializable {

    /**
     * id
     */
    private Integer cardId;

    /**
     * 月卡商品id
     */
    private Long productId;

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 月卡所有者
     */
    private String cardOwner;

    /**
     * 月卡车位数
     */
    private Integer plotCount;

    /**
     * 类型
     */
    private Integer cardType;

    /**
     * 开始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 车牌号
     */
    private String plateNum;
}
