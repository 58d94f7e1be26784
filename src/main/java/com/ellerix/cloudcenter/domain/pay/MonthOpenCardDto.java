/*
 * Serializable data for opening a monthly card, with Lombok-generated accessors. It carries
 * product, park, period, owner, payment and trade fields, plus nested lists of pictures and plate
 * numbers.
 */
package com.ellerix.cloudcenter.domain.pay;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 月卡开卡
 * </p>
 *
 */
@Data
public class MonthOpenCardDto implements Serializable {
    /**
     * Defaults to the MONTH_OPEN_PAY code, 5, so a new instance is tagged without the caller
     * setting it.
     */
    private Integer bizType= BizType.MONTH_OPEN_PAY.getBizType();
    private Integer productId;
    private String parkCode;
    private Integer buyNum;
    /**
     * Defaults to 1, as does cardProperty below.
     */
    private Integer plotCount = 1;
    private Integer duration;
    private Integer diftDays;
    private String phone;
    private Integer cardProperty = 1;
    private String cardOwner;
    private String mainAddress;
    private String verCode;
    private String remark;
    private Date startDate;
    private Date endDate;
    private BigDecimal payMoney;
    private Integer payMethod;
    private Integer payChannel;
    private Integer mpUserId;
    private String userName;
    private String tradeNo;
    private String outTradeNo;
    private Long payTime;
    private List<PicData> picData;
    private List<PlateNumData> plateNumData;

    /**
     * The nested list element types also implement Serializable, so the lists can serialize with
     * the outer object.
     */
    @Data
    public static class PicData implements Serializable {
        private int picType ; // 图片类型
        private String picUrl ; // 图片URL
    }

    @Data
    public static class PlateNumData implements Serializable {
        private String plateNum;
    }
}
