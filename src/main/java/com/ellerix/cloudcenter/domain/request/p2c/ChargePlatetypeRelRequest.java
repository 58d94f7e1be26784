/*
 * Carries one billing-type to plate-type mapping for a region, and refuses to go to devices older
 * than 版本9.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;
import com.ellerix.common.exception.ResponseBodyException;

public class ChargePlatetypeRelRequest extends Request {


    //车型主键
    private String billtypecode;
    //车牌类型
    private Integer plateType;
    //区域ID
    private Integer regionId = 0;

    /**
     * Rejects rather than adapts. When the version's index is below that of 版本9, it throws
     * ResponseBodyException with code 407 and an upgrade message; otherwise it returns this
     * unchanged.
     */
    @Override
    public Request buildByVersion(String version) {
        if(P2cVersionEnum.版本9.getIndex() > P2cVersionEnum.getIndex(version)){//版本9以下下发车型无效
            throw new ResponseBodyException("407","当前相机版本号过低，无法下发，请升级");
        }
        return this;
    }

    @Override
    public String toString() {
        return "ChargePlatetypeRelRequest(billtypecode=" + this.getBilltypecode() + ", plateType=" + this.getPlateType() + ", regionId=" + this.getRegionId() + ")";
    }

    public void setBilltypecode(String billtypecode) {
        this.billtypecode = billtypecode;
    }

    public void setPlateType(Integer plateType) {
        this.plateType = plateType;
    }

    /**
     * regionId starts at 0, but this setter also accepts null in place of that default.
     */
    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getBilltypecode() {
        return this.billtypecode;
    }

    public Integer getPlateType() {
        return this.plateType;
    }

    public Integer getRegionId() {
        return this.regionId;
    }
}
