/*
 * Carries the park code and plate number for a car lookup. Both fields carry the project's NotNull
 * marker, and Lombok generates toString from them.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆查询请求
 */
@ToString
public class SearchCarRequest implements Serializable {

    @NotNull
    private String parkCode;
    @NotNull
    private String plateNum;

    public String getParkCode() {
        return parkCode;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
