package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies getters, setters and toString but no equals, so two requests compare by
 * identity. fullEmptyNum defaults to 0, while the other Integer fields stay null when not sent, so
 * check the 1/0 flags for null before unboxing.
 */
@ToString
@Setter
@Getter
public class ParkRegionRequest {


    /**
     * 区域编码 必填
     */
    private String regionCode;

    /**
     * 区域名称 必填
     */
    private String regionName;

    /**
     * 新能源车是否区分计费 否
     */
    private Integer isNewEnergyDiffBill;

    /**
     * 操作类型：1-增；2-删；3-改  必填
     */
    private Integer operType;

    /**
     * 类型：区域内车位数 否
     */
    private Integer regionTotalPark;

    /**
     * 类型：区域内空车位数 否
     */
    private Integer freeSpace;

    /**
     * 分层类型：1-总区域；2-分区域 否
     */
    private Integer regionType;

    /**
     * 总区域编码 否
     */
    private String parentCode;

    /**
     * 蓝牌否定义计费名称 否
     */
    private String blueCarBill;

    /**
     * 新能源定义计费名称 否
     */
    private String newEnergyCarBill;

    /**
     * 固定车定义计费名称 否
     */
    private String fixedCarBill;

    /**
     * 是否有子区域 1-是，否-0 否
     */
    private Integer isSonRegion;

    /**
     * 黄牌否定义计费名称 否
     */
    private String yellowCarBill;

    /**
     * 默认定义计费名称 否
     */
    private String defaultBill;

    /**
     * 储值卡定义计费名称 否
     */
    private String storedCardBill;

    /**
     * 纯电新能源车定义计费名称 否
     */
    private String newEnergyPureEleCarBill;

    /**
     * 是否区域停车场满位时禁止访客车进出场：1-是，0-否 否
     */
    private Integer isFullForbidEnter;

    /**
     * 是否区域停车场满位时禁止月卡车进出场：1-是，0-否 否
     */
    private Integer isFullForbidMonthEnter;

    /**
     * 是否区域停车场满位时禁止VIP车进出场：1-是，0-否 否
     */
    private Integer isFullForbidVIPEnter;

    /**
     * 是否区域停车场满位时禁止预留车进出场：1-是，0-否 否
     */
    private Integer isFullForbidReservEnter;

    /**
     * 是否区域停车场满位时禁止储值卡车进出场：1-是，0-否 否
     */
    private Integer isFullForbidStoreEnter;

    /**
     * 是否区域停车场满位时禁止黑名单车进出场：1-是，0-否 否
     */
    private Integer isFullForbidBlackEnter;

    /**
     * 满空场临界值 否
     */
    private Integer fullEmptyNum = 0;

    /**
     * Held as a String, unlike the Integer flags above, and has no default.
     */
    private String vipCarType;
}
