package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Description: 停车场配置类Dto
 *
 */
@Data
public class ParkConfigDto implements Serializable {
    /**
     * Fixed so serialized copies stay readable when fields change; altering it breaks reading
     * older streams. Flag polarity differs per field: isupimage, issupTempcar and issupAbmanage
     * treat 0 as enabled, while isEpayment and isNosenpayment treat 1 as enabled.
     */
    private static final long serialVersionUID = 42L;
    /**
     * ID
     */
    private int id;
    /**
     * 停车场ID
     */
    private int parkId;
    /**
     * 是否联网：0、在线版   1、单机版
     */
    private int isSync;
    /**
     * 计费精度:0、精确到分钟   1、精确到秒
     */
    private int billPrecision;
    /**
     * 免费车是否播报车牌：1、不播报    2、播报
     */
    private int isfreeSpecialcar;
    /** 0支持车位引导识别算法 1不支持车位引导识别 */
    private int issupAbmanage;
    /**
     * 白天黑夜切换时间
     */
    private int switchTm;
    /**
     * 是否立即开闸放行：0 不放行; 1 放行
     */
    private int isreleaseFreetm;
    /**
     * 是否支持图片上传：0(支持） 1（不支持）
     */
    private int isupimage;
    /**
     * 是否上传未录车辆 0 上传 1 不上传
     */
    private int issupTempcar;
    /**
     * 是否启用电子支付，0不启用 1启用
     */
    private int isEpayment;

    /**
     * 电子支付相关属性，详见  EPaymentDto
     */
    private String ePayment;
    /**
     * 是否启用无感支付，0不启用 1启用
     */
    private int isNosenpayment;
    /**
     * 无感支付相关属性，详见  NoSenPaymentDto
     */
    private String noSenPayment;
    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人
     */
    private String updateUser;
    /**
     * 非会员车是否免费
     */
    private int isfreeAfterpay;

}
