/*
 * Plain serializable holder pairing a province name with two counts, written and read only through
 * its setters and getters; there is no constructor beyond the default.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

/**
 * 路侧停车的省份和对应统计数量
 */
public class ParkAreaDetailDto implements Serializable {
    private String province;
    /**
     * Both counts are boxed Long, so a count that was never set reads back as null rather than 0.
     */
    private Long sgParkAmount;
    private Long sgPlotAmount;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSgParkAmount(Long sgParkAmount) {
        this.sgParkAmount = sgParkAmount;
    }

    public void setSgPlotAmount(Long sgPlotAmount) {
        this.sgPlotAmount = sgPlotAmount;
    }

    public String getProvince() {
        return this.province;
    }

    public Long getSgParkAmount() {
        return this.sgParkAmount;
    }

    public Long getSgPlotAmount() {
        return this.sgPlotAmount;
    }
}
