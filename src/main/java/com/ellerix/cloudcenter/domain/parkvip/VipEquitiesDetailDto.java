/*
 * Serializable Lombok data holder for VIP usage counts: alarms, recognitions, calls for help,
 * phone reminders and a total.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import lombok.Data;

import java.io.Serializable;

@Data
public class VipEquitiesDetailDto  implements Serializable {


    private Integer alarmCount;//告警次数
    private Integer distinguishCount;//识别量
    private Integer callCount;//呼救次数
    private Integer phoneCount;//电话提醒
    private Integer totalCount;//总条数
    
    
    /**
     * Starts every count at zero, not null, so callers can add to them directly.
     */
    public VipEquitiesDetailDto(){
        this.alarmCount = 0;
        this.distinguishCount = 0;
        this.callCount = 0;
        this.phoneCount = 0;
        this.totalCount = 0;
    }
    
}
