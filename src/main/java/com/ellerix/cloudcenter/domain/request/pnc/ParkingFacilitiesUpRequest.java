/*
 * Holds one parking region's capacity, billing codes and full-lot entry switches, plus a nested
 * tree of its channels, each carrying its own list of devices, as plain mutable objects with no
 * logic of their own. The region, its channels and their devices point at each other only through
 * matching string codes (regionCode, inandoutCode), and nothing here checks that those codes agree
 * or that freeSpace stays within regionTotalPark. Every numeric setting is a boxed Integer, so an
 * unset value is null rather than zero, and a caller that unboxes it without a check will throw a
 * NullPointerException.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

import lombok.Data;

@Data
public class ParkingFacilitiesUpRequest {

    /**
     * 区域编码
     */
    protected String regionCode;

    /**
     * 区域名称
     */
    protected String regionName;

    /**
     * 车位数
     */
    protected Integer regionTotalPark;

    /**
     * 实时空余车位：不能大于车位数
     */
    protected Integer freeSpace;

    /**
     * 新能源车是否与其他车一起（0否 1是）
     */
    protected Integer isNewEnergyDiffBill;

    /**
     * 上位区域：是否是子区域（0否 1是）
     */
    protected Integer isSonRegion;

    /**
     * 区域类型（0全户外 1全地下 2其他混合）
     */
    protected Integer regionType;

    /**
     * 上级区域编码
     */
    protected String parentCode;

    /**
     * 蓝牌
     */
    protected String blueCarBill;

    /**
     * 新能源车牌
     */
    protected String newEnergyCarBill;

    /**
     *纯电动车牌
     */
    protected String newEnergyPureEleCarBill;

    /**
     * 固定车牌
     */
    protected String fixedCarBill;

    /**
     * 黄牌（新能源尾牌D、F，未知尾牌无）
     */
    protected String yellowCarBill;

    /**
     * 默认计费
     */
    protected String defaultBill;

    /**
     * 储值卡费率
     */
    protected String storedCardBill;

    /**
     * 是否允许满禁入（0否 1是）
     */
    private Integer isFullForbidEnter;

    /**
     * 满禁入是否允许月卡车（0否 1是）
     */
    private Integer isFullForbidMonthEnter;

    /**
     * 满禁入是否允许VIP车（0否 1是）
     */
    private Integer isFullForbidVIPEnter;

    /**
     * 满禁入允许VIP车类型（0非授权车1授权车，允许VIP车编号存在时才会处理，0否1是）
     */
    private String vipCarType;

    /**
     * 满禁入是否允许预约车（0否 1是）
     */
    private Integer isFullForbidReservEnter;

    /**
     * 满禁入是否允许储值车（0否 1是）
     */
    private Integer isFullForbidStoreEnter;

    /**
     * 满禁入是否允许固定车（0否 1是）
     */
    private Integer isFullForbidBlackEnter;

    /**
     * 当空余车位数小于这个值，车满类型（区域字段）生效
     */
    private Integer fullEmptyNum;

    /**
     * 通道信息
     */
    protected List<ChannelInfo> wayInfo;

    /**
     * 通道信息
     */
    @Data
    public static class ChannelInfo {

        /**
         * 通道编号
         */
        protected String inandoutCode;

        /**
         * 是否有信号灯（0否 1是）
         */
        protected Integer isMaster;

        /**
         * 0无岗1有岗（无岗为一体机进出口(管理、缴费)，有岗不能生成PosKey）
         */
        protected Integer isCharge;

        /**
         * 通道名称
         */
        protected String inandoutName;

        /**
         * 出入口类型（1入口，2出口，3中间）
         */
        protected Integer inandoutType;

        /**
         * 无车牌能否入场（0否 1是）
         */
        protected Integer isAllowTempcarrun;

        /**
         * 临车能否入场（0否 1是）
         */
        protected Integer isAllowNocardrun;

        /**
         * 黄牌是否能入场（0否 1是）
         */
        protected Integer isAllowYellowcarrun;

        /**
         * 是否模糊车牌识别（0否 1是）
         */
        protected Integer isOpenVaguetype;

        /**
         * 模糊识别匹配方式（0全匹配，1末位相差1，2末位相差2）
         */
        protected Integer vagueType;

        /**
         * 是否支持二维码出口（0否 1是）
         */
        protected Integer isOpenQrcodetype;

        /**
         * 新能源入场是否识别从电子识别，不识别为1识别为2（0否 1是）
         */
        protected Integer isAllowNewenergycarrun;

        /**
         * 是否允许访客车入场（0否 1是）
         */
        protected Integer isAllowVisitCar;

        /**
         * 是否允许月卡入场（0否 1是）
         */
        protected Integer isAllowMonthCar;

        /**
         * 是否允许月卡免费停满月（0否 1是）
         */
        protected Integer isOverTimeMonth;

        /**
         * 月卡免费停天数（通道字段）
         */
        protected Integer overTimeDay;

        /**
         * 月卡免费停月数（通道字段）
         */
        protected Integer overTimeMonthlyCard;

        /**
         * 是否允许AB车入场（0否 1是）
         */
        protected Integer isAllowABcar;

        /**
         * 是否允许寻卡车入场（0否 1是）
         */
        protected Integer isAllowBackCar;

        /**
         * 是否允许储值车入场（0否 1是）
         */
        protected Integer isAllowStoredCar;

        /**
         * 是否允许蓝牌入场（0否 1是）
         */
        protected Integer isAllowBluerun;

        /**
         * 是否有vip车（0无 1有）
         */
        protected Integer isVipCar;

        /**
         * vip车类型（1授权车）
         */
        protected String vipCarType;

        /**
         * 设备信息
         */
        protected List<DeviceInfo> devices;

        /**
         * 区域code
         */
        protected String regionCode;

    }

    /**
     * 设备信息
     */
    @Data
    public static class DeviceInfo {

        /**
         * 设备编号
         */
        protected String deviceCode;

        /**
         * 设备类型(类型为1，序列号为中维序列号) 1、中维深远海2、海康3、科拓先锋4、网络屏5、银华，中维大华6、中维USB海康7、元心识别仪8、doorguard(门禁)9、锐益龙识别仪
         10、丰业识别仪11、摄像机
         */
        protected Integer type;

        /**
         * 设备序列号
         */
        protected String serialNumber;

        /**
         * 是否双目摄像机（0单目1双目）
         */
        protected Integer dualCamera;

        /**
         * 是否主摄像机（0副摄像机1主摄像机）在进出口是主摄像机IsMaster 在区域是从属于IsMaster的信号灯
         */
        protected Integer isMaster;

        /**
         * 设备IP
         */
        protected String ip;

        /**
         * 设备端口
         */
        protected Integer port;

        /**
         * 出入口编号
         */
        protected String inandoutCode;

    }
}
