/*
 * Carries the details for opening monthly parking cards: product, park, quantity, owner and
 * contact data, validity period, payment details, and nested lists of pictures and plate numbers.
 * Lombok's @Data generates accessors, equals, hashCode and toString. The nested classes are
 * Serializable too, so the whole object can be serialized. cardProperty starts at 1 and bizType at
 * 5 unless a caller sets them.
 */
package com.ellerix.cloudcenter.domain.park;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 月卡开卡信息
 * </p>
 *
 */
@Data
public class MonthOpenCardDto implements Serializable {

    private Integer productId;      //产品Id
    private String parkCode;        //停车场编码
    private Integer buyNum;         //开通数量
    private String phone;           //电话号码
    private Integer cardProperty = 1;    //卡属性
    private String cardOwner;   //卡主名称
    private String mainAddress; //主要地址
    private String verCode;  //验证码
    private String remark;  //备注
    private Date startDate; //开始时间
    private Date endDate;   //结束时间
    private BigDecimal payMoney;    //支付金额
    private Integer payMethod;  //支付方式
    private Integer payChannel; //支付渠道
    private Integer bizType = 5;        //业务类型
    private Integer mpUserId;   //vip会员编号id
    private String accountName; //账户名称
    private String tradeNo; //交易码
    private String outTradeNo;
    private Long payTime;     //支付时间戳

    /**
     * Neither list is initialized, so both stay null until a setter assigns them.
     */
    private List<PicData> picData;
    private List<PlateNumData> plateNumData;


    @Data
    public static class PicData implements Serializable {
        private int picType;
        private String picUrl;
    }

    @Data
    public static class PlateNumData implements Serializable {
        private String plateNum;
    }

}
