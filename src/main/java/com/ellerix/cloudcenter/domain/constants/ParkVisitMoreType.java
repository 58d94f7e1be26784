/*
 * Three visitor registration modes carry Integer codes 0, 1 and 2, read through getType.
 */
package com.ellerix.cloudcenter.domain.constants;

/**
 * 车场访客多组登记访客 类型
 * 0.一次性登记，1.使用周期间隔登记，2.使用自定义时间段登记
 */
public enum ParkVisitMoreType {

    ONE(0),
    MANY(1),
    CUSTOM(2),

    ;

    ParkVisitMoreType(Integer type) {
        this.type = type;
    }

    private Integer type;

    public Integer getType() {
        return type;
    }
}
