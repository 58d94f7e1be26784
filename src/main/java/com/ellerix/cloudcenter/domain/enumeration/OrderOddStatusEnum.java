/*
 * Order anomaly types, each read as its integer value through getVal.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-订单异常类型
 */
public enum OrderOddStatusEnum {
    未找到入场记录(1),
    缴费后未抬杆(2),
    非机动车辆放行(3),
    非正常出场(4),
    手动出场(5),
    重复入场(6),
    断电应急(7),
    车辆盘点(8),
    /**
     * This is declared before 免费放行(9), so ordinal order does not follow val; compare values with
     * getVal rather than ordinal.
     */
    其他(99),
    免费放行(9),
    ;

    private Integer val;

    OrderOddStatusEnum(Integer val) {
        this.val = val;
    }

    public Integer getVal() {
        return val;
    }
}
