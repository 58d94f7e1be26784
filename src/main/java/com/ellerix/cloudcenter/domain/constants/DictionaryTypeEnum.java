/*
 * Dictionary categories with Integer codes 1 and 3 to 9; no constant uses 2.
 */
package com.ellerix.cloudcenter.domain.constants;

/**
 * @Description: 字典类型
 */
public enum DictionaryTypeEnum {
    离场开闸原因(1),
    入口摇控器键代码(3),
    出口摇控器键代码(4),
    支付方式(5),
    车辆类型(6),
    月卡状态(7),
    相机产品型号(8),
    入场开闸原因(9);

    private Integer type;
    /**
     * The int argument is boxed into the Integer field.
     */
    DictionaryTypeEnum(int type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
