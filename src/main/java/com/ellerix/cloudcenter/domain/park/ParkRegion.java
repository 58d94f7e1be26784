/*
 * Holds one car-park region record as a plain serializable bean. Each setter stores its argument
 * unchanged in the matching private field and each getter hands it back, with no validation,
 * defaults or derived values. Numeric fields are boxed Long or Integer, so an unset field reads as
 * null rather than 0. The fatherRelationId parent link lets regions nest within a park.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;

/**
 * 车场区域
 */
public class ParkRegion implements Serializable{
    /** 区域关系ID,自增 */
    private Long id;

    /** 区域编码 */
    private String regionCode;

    /** 区域名称 */
    private String regionName;

    /** 车场ID */
    private Long parkId;

    /** 0为顶级区域ID依次为下级fatherRelationId */
    private Long fatherRelationId;

    /** 区域车位数 */
    private Integer regionPark;

    /** 区域剩余车位数 */
    private Integer freePark;

    /** 区域归属，1为平台数据，2为自定义区域 */
    private String regionType;

    /** 状态：0 删除 1 开启 2 停用 */
    private Integer status;

    /** 创建时间 */
    private String createTime;

    /** 更新时间 */
    private String updateTime;

    /** 区域排序 */
    private String orderNum;

    /** 节点类型(1或空。节点，2车位) */
    private Integer positionType;

    /** 备注 */
    private String remark;

    /** 区域分组名[0默认分组名，1：是自定义.] */
    private Integer defaultName;

    /** 添加人 */
    private String adder;

    /** 更新人 */
    private String updateUser;


    /**
     * No toString, equals or hashCode is defined, so two instances with the same id are unequal
     * under equals unless they are the same object.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    /**
     * The parent id is stored as given; nothing here checks that it differs from this region's own
     * id or belongs to the same park.
     */
    public void setFatherRelationId(Long fatherRelationId) {
        this.fatherRelationId = fatherRelationId;
    }

    public void setRegionPark(Integer regionPark) {
        this.regionPark = regionPark;
    }

    /**
     * Set independently of setRegionPark, so no check keeps the free count between zero and the
     * region total; for example 50 total and 60 free are both accepted.
     */
    public void setFreePark(Integer freePark) {
        this.freePark = freePark;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Timestamps are plain strings; no format is parsed or enforced when they are set.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Kept as a String, so any ordering done on the raw value is textual: "10" sorts before "9".
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPositionType(Integer positionType) {
        this.positionType = positionType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDefaultName(Integer defaultName) {
        this.defaultName = defaultName;
    }

    public void setAdder(String adder) {
        this.adder = adder;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Long getId() {
        return this.id;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public Long getParkId() {
        return this.parkId;
    }

    public Long getFatherRelationId() {
        return this.fatherRelationId;
    }

    /**
     * Returns the boxed value; unboxing it into an int when the field was never set throws
     * NullPointerException.
     */
    public Integer getRegionPark() {
        return this.regionPark;
    }

    public Integer getFreePark() {
        return this.freePark;
    }

    public String getRegionType() {
        return this.regionType;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public Integer getPositionType() {
        return this.positionType;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getDefaultName() {
        return this.defaultName;
    }

    public String getAdder() {
        return this.adder;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }
}
