/*
 * Describes one entry or exit lane of a car park as a serializable bean: an identity and park
 * link, audit fields, and a long series of Integer switches and limits that gate which kinds of
 * vehicle may pass. Each field is written and read through a plain setter and getter with no
 * checks. The lane's device list and the park code are marked with MyBatis-Plus @TableField(exist
 * = false), so they are not mapped to table columns and must be filled by other code after
 * loading. toString walks every getter to print all fields, including the device list.
 */
package com.ellerix.cloudcenter.domain.park;

import com.baomidou.mybatisplus.annotation.TableField;
import com.ellerix.cloudcenter.domain.device.ParkDevice;

import java.io.Serializable;
import java.util.List;

/**
 * 车场出入口
 */
public class ParkInoutdevice implements Serializable{
    /** ID,自增 */
    private Long id;

    /** 车场ID */
    private Long parkId;

    /** 出入场设备编号 */
    private String inandoutCode;

    /** 出入口名称 */
    private String inandoutName;

    /** 出入口类型：1主入口 2入口 3主出口 4出口 */
    private Integer inandoutType;

    /** 状态： 0 启用 1 停用 */
    private Integer status;

    /** 添加时间 */
    private String createTime;

    /** 添加人 */
    private String adder;

    /** 更新时间 */
    private String updateTime;

    /** 更新人 */
    private String updateUser;

    /** 是否允许临时车入场 */
    private Integer isAllowTempcarrun;

    /** 是否允许未经授权入场 */
    private Integer isAllowNocardrun;

    /** 是否允许黄牌车入场 */
    private Integer isAllowYellowcarrun;

    /** 是否启用异形 0=关闭，1=开启 */
    private Integer isOpenVaguetype;

    /** 异形车类型 */
    private Integer vaguetype;

    /** 是否启用动态二维码识别 0.关闭 1.开启 */
    private Integer isOpenQrcodetype;
    
    /** 是否启用动态二维码识别 缓存票有效期(秒) */
    private Integer cacheExpires;
    
    /** 第三方入/出口id*/
    private String thirdInandoutCode;
    
    /** 是否允许新能源车入场 */
    private Integer isAllowNewenergycarrun;

    /** 是否允许访客车入场 */
    private Integer isAllowVisitCar;

    /** 是否允许月卡车入场 */
    private Integer isAllowMonthCar;

    /** 月卡是否允许超时临时车 */
    private Integer isOverTimeMonth;

    /** 长期卡过期多少天后允许过场 */
    private Integer overTimeDay;

    /** 其他卡过期多少天后允许过场 */
    private Integer overTimeMonthlyCard;

    /**
     * Like the other switch fields this is a nullable Integer, and no set of accepted values is
     * enforced in this class.
     */
    private Integer isAllowBackCar;

    /** 收费设置 0:停车场设置 1收费 2不收费 */
    private Integer isFee;

    private Integer isMaster;

    /**
     * Declared as Integer while id and parkId are Long, so it cannot hold values above 2147483647,
     * and code comparing it with a Long id must convert one side.
     */
    private Integer regionId;

    /** 是否允许超时车辆入场 */
    private Integer isAllowOvertimeCar;

    /** 是否允许AB车入场 */
    private Integer isAllowAbcar;
    
    /** 是否允许贵宾车入场 */
    private Integer isAllowVipCar;
    
    /** 贵宾车类型Id,多个用逗号分隔 */
    private String vipCarTypeId;
    
    /** 混场车辆是否允许蓝牌车入场 */
    private Integer isAllowBluerun;

    /** 是否允许储值车入场 */
    private Integer isAllowStoredCar;

    /**
     * 车道包含设备
     */
    @TableField(exist = false)
    private List<ParkDevice> devices;

    /**
     * Not persisted, so inserts and updates that MyBatis-Plus builds from this entity leave it out
     * even when it is set.
     */
    @TableField(exist = false)
    private String parkCode;


    public void setId(Long id) {
        this.id = id;
    }

    /**
     * parkId is the column-backed park link; parkCode is a separate non-column field, and nothing
     * here keeps the two consistent.
     */
    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    public void setInandoutCode(String inandoutCode) {
        this.inandoutCode = inandoutCode;
    }

    public void setInandoutName(String inandoutName) {
        this.inandoutName = inandoutName;
    }

    /**
     * Any Integer is accepted; the lane-type codes listed on the field are not checked here.
     */
    public void setInandoutType(Integer inandoutType) {
        this.inandoutType = inandoutType;
    }

    /**
     * The field comments give 0 as enabled for this status, the reverse of ParkRegion where 1 is
     * open, so the two status values cannot be read the same way.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAdder(String adder) {
        this.adder = adder;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setIsAllowTempcarrun(Integer isAllowTempcarrun) {
        this.isAllowTempcarrun = isAllowTempcarrun;
    }

    public void setIsAllowNocardrun(Integer isAllowNocardrun) {
        this.isAllowNocardrun = isAllowNocardrun;
    }

    public void setIsAllowYellowcarrun(Integer isAllowYellowcarrun) {
        this.isAllowYellowcarrun = isAllowYellowcarrun;
    }

    public void setIsOpenVaguetype(Integer isOpenVaguetype) {
        this.isOpenVaguetype = isOpenVaguetype;
    }

    public void setVaguetype(Integer vaguetype) {
        this.vaguetype = vaguetype;
    }

    public void setIsOpenQrcodetype(Integer isOpenQrcodetype) {
        this.isOpenQrcodetype = isOpenQrcodetype;
    }

    /**
     * The cache lifetime in seconds is stored as given; zero, negative or null values are not
     * rejected here.
     */
    public void setCacheExpires(Integer cacheExpires) {
        this.cacheExpires = cacheExpires;
    }

    /**
     * Kept separately from inandoutCode; no mapping between the two codes is maintained in this
     * class.
     */
    public void setThirdInandoutCode(String thirdInandoutCode) {
        this.thirdInandoutCode = thirdInandoutCode;
    }

    public void setIsAllowNewenergycarrun(Integer isAllowNewenergycarrun) {
        this.isAllowNewenergycarrun = isAllowNewenergycarrun;
    }

    public void setIsAllowVisitCar(Integer isAllowVisitCar) {
        this.isAllowVisitCar = isAllowVisitCar;
    }

    public void setIsAllowMonthCar(Integer isAllowMonthCar) {
        this.isAllowMonthCar = isAllowMonthCar;
    }

    /**
     * Stores the flag without reference to overTimeDay or overTimeMonthlyCard; whatever reads
     * these must combine them itself.
     */
    public void setIsOverTimeMonth(Integer isOverTimeMonth) {
        this.isOverTimeMonth = isOverTimeMonth;
    }

    /**
     * The day count is a nullable Integer with no lower bound enforced, so a negative number of
     * days is stored unchanged.
     */
    public void setOverTimeDay(Integer overTimeDay) {
        this.overTimeDay = overTimeDay;
    }

    public void setOverTimeMonthlyCard(Integer overTimeMonthlyCard) {
        this.overTimeMonthlyCard = overTimeMonthlyCard;
    }

    public void setIsAllowBackCar(Integer isAllowBackCar) {
        this.isAllowBackCar = isAllowBackCar;
    }

    public void setIsFee(Integer isFee) {
        this.isFee = isFee;
    }

    public void setIsMaster(Integer isMaster) {
        this.isMaster = isMaster;
    }

    /**
     * Takes an Integer to match the field type; a Long region id must be narrowed by the caller
     * before it fits.
     */
    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setIsAllowOvertimeCar(Integer isAllowOvertimeCar) {
        this.isAllowOvertimeCar = isAllowOvertimeCar;
    }

    public void setIsAllowAbcar(Integer isAllowAbcar) {
        this.isAllowAbcar = isAllowAbcar;
    }

    public void setIsAllowVipCar(Integer isAllowVipCar) {
        this.isAllowVipCar = isAllowVipCar;
    }

    /**
     * Holds the whole comma-separated list as one string, for example "3,5"; splitting it into
     * separate type ids is left to whoever reads it.
     */
    public void setVipCarTypeId(String vipCarTypeId) {
        this.vipCarTypeId = vipCarTypeId;
    }

    public void setIsAllowBluerun(Integer isAllowBluerun) {
        this.isAllowBluerun = isAllowBluerun;
    }

    public void setIsAllowStoredCar(Integer isAllowStoredCar) {
        this.isAllowStoredCar = isAllowStoredCar;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDevices and toString.
     */
    public void setDevices(List<ParkDevice> devices) {
        this.devices = devices;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public Long getId() {
        return this.id;
    }

    public Long getParkId() {
        return this.parkId;
    }

    public String getInandoutCode() {
        return this.inandoutCode;
    }

    public String getInandoutName() {
        return this.inandoutName;
    }

    public Integer getInandoutType() {
        return this.inandoutType;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getAdder() {
        return this.adder;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    /**
     * Returns the boxed flag; comparing it with == against another Integer compares references,
     * and unboxing a null throws NullPointerException.
     */
    public Integer getIsAllowTempcarrun() {
        return this.isAllowTempcarrun;
    }

    public Integer getIsAllowNocardrun() {
        return this.isAllowNocardrun;
    }

    public Integer getIsAllowYellowcarrun() {
        return this.isAllowYellowcarrun;
    }

    public Integer getIsOpenVaguetype() {
        return this.isOpenVaguetype;
    }

    public Integer getVaguetype() {
        return this.vaguetype;
    }

    public Integer getIsOpenQrcodetype() {
        return this.isOpenQrcodetype;
    }

    public Integer getCacheExpires() {
        return this.cacheExpires;
    }

    public String getThirdInandoutCode() {
        return this.thirdInandoutCode;
    }

    public Integer getIsAllowNewenergycarrun() {
        return this.isAllowNewenergycarrun;
    }

    public Integer getIsAllowVisitCar() {
        return this.isAllowVisitCar;
    }

    public Integer getIsAllowMonthCar() {
        return this.isAllowMonthCar;
    }

    public Integer getIsOverTimeMonth() {
        return this.isOverTimeMonth;
    }

    public Integer getOverTimeDay() {
        return this.overTimeDay;
    }

    public Integer getOverTimeMonthlyCard() {
        return this.overTimeMonthlyCard;
    }

    public Integer getIsAllowBackCar() {
        return this.isAllowBackCar;
    }

    public Integer getIsFee() {
        return this.isFee;
    }

    public Integer getIsMaster() {
        return this.isMaster;
    }

    public Integer getRegionId() {
        return this.regionId;
    }

    public Integer getIsAllowOvertimeCar() {
        return this.isAllowOvertimeCar;
    }

    public Integer getIsAllowAbcar() {
        return this.isAllowAbcar;
    }

    public Integer getIsAllowVipCar() {
        return this.isAllowVipCar;
    }

    public String getVipCarTypeId() {
        return this.vipCarTypeId;
    }

    public Integer getIsAllowBluerun() {
        return this.isAllowBluerun;
    }

    public Integer getIsAllowStoredCar() {
        return this.isAllowStoredCar;
    }

    /**
     * Hands back the same list object held in the field, or null if setDevices was never called.
     */
    public List<ParkDevice> getDevices() {
        return this.devices;
    }

    public String getParkCode() {
        return this.parkCode;
    }

    /**
     * Builds the text from the getters in field order, and a null field prints as "null". The
     * device list is rendered by List.toString, so two devices appear as "devices=[" then each
     * ParkDevice's own toString separated by ", " and a closing "]".
     */
    @Override
    public String toString() {
        return "ParkInoutdevice(id=" + this.getId() + ", parkId=" + this.getParkId() + ", inandoutCode=" + this.getInandoutCode() + ", inandoutName=" + this.getInandoutName() + ", inandoutType=" + this.getInandoutType() + ", status=" + this.getStatus() + ", createTime=" + this.getCreateTime() + ", adder=" + this.getAdder() + ", updateTime=" + this.getUpdateTime() + ", updateUser=" + this.getUpdateUser() + ", isAllowTempcarrun=" + this.getIsAllowTempcarrun() + ", isAllowNocardrun=" + this.getIsAllowNocardrun() + ", isAllowYellowcarrun=" + this.getIsAllowYellowcarrun() + ", isOpenVaguetype=" + this.getIsOpenVaguetype() + ", vaguetype=" + this.getVaguetype() + ", isOpenQrcodetype=" + this.getIsOpenQrcodetype() + ", cacheExpires=" + this.getCacheExpires() + ", thirdInandoutCode=" + this.getThirdInandoutCode() + ", isAllowNewenergycarrun=" + this.getIsAllowNewenergycarrun() + ", isAllowVisitCar=" + this.getIsAllowVisitCar() + ", isAllowMonthCar=" + this.getIsAllowMonthCar() + ", isOverTimeMonth=" + this.getIsOverTimeMonth() + ", overTimeDay=" + this.getOverTimeDay() + ", overTimeMonthlyCard=" + this.getOverTimeMonthlyCard() + ", isAllowBackCar=" + this.getIsAllowBackCar() + ", isFee=" + this.getIsFee() + ", isMaster=" + this.getIsMaster() + ", regionId=" + this.getRegionId() + ", isAllowOvertimeCar=" + this.getIsAllowOvertimeCar() + ", isAllowAbcar=" + this.getIsAllowAbcar() + ", isAllowVipCar=" + this.getIsAllowVipCar() + ", vipCarTypeId=" + this.getVipCarTypeId() + ", isAllowBluerun=" + this.getIsAllowBluerun() + ", isAllowStoredCar=" + this.getIsAllowStoredCar() + ", devices=" + this.getDevices() + ", parkCode=" + this.getParkCode() + ")";
    }
}
