/*
 * Trigger sources 1 to 3 (ground loop, video, software trigger), read as integers through getVal.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-触发类型
 */
public enum TriggerTypeEnum {
    地感(1),
    视频(2),
    软触发(3),
    ;
     private Integer val;
    TriggerTypeEnum(Integer val){
        this.val = val;
    }
    public Integer getVal() {
        return val;
    }
}
