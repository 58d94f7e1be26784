/*
 * Extends the RegionChargeconfig entity with a region code and a bill type name, so a charge
 * config can travel with both labels attached; the accessors only read and write them.
 */
package com.ellerix.cloudcenter.domain.dto;

import com.ellerix.cloudcenter.domain.entity.park.RegionChargeconfig;

public class RegionChargeConfigDetail extends RegionChargeconfig {

    /**
     * 区域code
     */
    protected String regionCode;

    /**
     * 计费类型名称
     */
    protected String billtypename;

    public String getRegionCode() {
        return regionCode;
    }

    public String getBilltypename() {
        return billtypename;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setBilltypename(String billtypename) {
        this.billtypename = billtypename;
    }

    @Override
    public String toString() {
        // Prints the parent's toString output first, then the two added fields read through their
        // getters.
        return "RegionChargeConfigDetail(super=" + super.toString() + ", regionCode=" + getRegionCode() + ", billtypename=" + getBilltypename() + ")";
    }

}
