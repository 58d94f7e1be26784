/*
 * Maps VIP card type codes 1 to 3 to a description and a length in days; both static lookups scan
 * every constant and return null for an unknown or null type.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import java.io.Serializable;

public enum ParkVipEnum implements Serializable {

    month(1,"连续月卡",30),
    quarter(2,"连续季卡",90),
    year(3,"连续年卡",365),
    ;

    private Integer type;
    private String desc;
    private Integer day;


    public static String getDesc(Integer type){
        for(ParkVipEnum vipEnum : ParkVipEnum.values()){
            // Calling equals on the constant's non-null type means a null argument simply fails to
            // match instead of throwing.
            if ( vipEnum.getType().equals(type)){
                return vipEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Example: getDay(2) returns 90 and getDay(4) returns null, so callers must check for null
     * before unboxing.
     */
    public static Integer getDay(Integer type){
        for(ParkVipEnum vipEnum : ParkVipEnum.values()){
            if ( vipEnum.getType().equals(type)){
                return vipEnum.getDay();
            }
        }
        return null;
    }


    ParkVipEnum(Integer type, String desc, Integer day){
        this.type = type;
        this.desc = desc;
        this.day = day;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDay() {
        return day;
    }
}
