/*
 * Maps each data collection mode to an integer type from 1 to 3, read through getType.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-数据采集方式
 */
public enum DataCollectionEnum {
    端云(1),
    端网云(2),
    纯云(3);

    private Integer type;

    DataCollectionEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

}
