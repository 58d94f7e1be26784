/*
 * Carries one channel's settings, including its code and name, isAllow admission flags, month-card
 * expiry options and display options, along with its device list and extended rule entries; Lombok
 * generates accessors and a toString over every field.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ChannelRulesRequest implements Serializable {

    private String regionCode;
    /**
     * Starts at 1, so a request made with the no-arg constructor that never calls setOperType
     * still reports 1.
     */
    private Integer operType = 1;
    private String inandoutCode;
    private Integer isMaster;
    private Integer isCharge;
    private String inandoutName;
    private Integer inandoutType;
    private Integer isAllowTempcarrun;
    private Integer isAllowNocardrun;
    private Integer isAllowYellowcarrun;
    private Integer isOpenVaguetype;
    private Integer vagueType;
    private Integer isAllowNewenergycarrun;
    private Integer isAllowVisitCar;
    private Integer isAllowMonthCar;
    private Integer isOverTimeMonth;
    private Integer overTimeDay;
    private Integer overTimeMonthlyCard;
    /**
     * Protected rather than private, like screenType, yet Lombok still generates public getters
     * and setters for both.
     */
    protected Integer expireMcDays;
    private Integer isAllowBackCar;
    private Integer isVipCar;
    private String vipCarType;
    private Integer isAllowABcar;
    private Integer isAllowBluerun;
    private Integer isAllowStoredCar;
    protected Integer screenType;
    private Integer ctrlCardModel;
    private Integer isSupportTTS;
    private Integer rangeType;
    private Integer diffWorkDay;
    private List<DeviceRequest> devices;
    private List<ChannelRuleExtendRequest> channelRules;
}
