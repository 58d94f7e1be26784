/*
 * Carries a parking lot's name, capacity counts, billing settings, entry rules and device options
 * as a mutable bean, with no logic of its own beyond what Lombok generates.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Data;

/**
 * Lombok creates a getter and setter for each field, plus equals, hashCode and toString over all
 * of them; no field is final, so the implicit no-arg constructor remains.
 */
@Data
public class ParkConfigUpRequest {
    /**
     * Fields are protected, so subclasses can read them directly as well as through the accessors.
     */
    protected String parkName;
    protected Integer totalPark;
    protected Integer freePark;
    /**
     * Flags use boxed Integer, so an unset value stays null rather than 0; because the type isn't
     * boolean, Lombok keeps the prefix, giving getIsMidfield and setIsMidfield.
     */
    protected Integer isMidfield;
    protected Integer switchFreeTime;
    protected Integer freeTimeStatus;
    protected Integer bilPrecision;
    protected Integer isFillTime;
    protected Integer isRounding;
    protected Integer freeTimeAfterPay;
    protected Integer overTimeBillType;
    protected Integer isAllowFreeTmonce;
    protected Integer isFixedFee;
    protected Integer fixedFeeValue;
    protected Integer fixedFeeValueBig;
    protected Integer billVersion;
    protected Integer isEpayMent;
    protected Integer isNosenPayMent;
    protected String monetaryUnit;
    protected Integer isReleaseFreetm;
    protected Integer isFreeSpecialCar;
    protected Integer isFullForbidEnter;
    protected Integer isFullForbidMonthEnter;
    protected Integer isFullForbidVIPEnter;
    protected String vipCarTypeId;
    protected Integer isFullForbidReservEnter;
    protected Integer isFullForbidStoreEnter;
    protected Integer isFullForbidBlackEnter;
    protected Integer fullEmptyNum;
    protected Integer isCarDcount;
    protected Integer visitIscharge;
    protected Integer isMultipleVehicles;
    protected Integer multipleTime;
    protected Integer multipleBillType;
    protected Integer dualCameraTime;
    protected Integer screenType;
    protected Integer ctrlCardModel;
    protected Integer isSupportTTS;
    protected Integer isInOutPass;
    protected Integer enexMinTime;
    protected Integer exenMinTime;
    protected String provinceName;
    protected Integer isNocardCheck;
    protected Integer freeCarReenter;
    protected Integer calcSpaceMethod;
    protected Integer plateFilterType;
    protected Integer filterTime;
    protected Integer isOverTimeMonth;
    protected Integer overTimeDay;
    protected Integer overTimeMonthlyCard;
    /**
     * Any field added here is automatically included in equals, hashCode and toString.
     */
    protected Integer expireMcDays;
}
