/*
 * Holds one park's configuration settings as a mutable, serializable bean whose getters, setters,
 * equality, string form and no-argument constructor are generated by Lombok annotations. A
 * MyBatis-Plus field annotation keeps parkCode out of column mapping, and a second constructor
 * fills only three fields.
 */
package com.ellerix.cloudcenter.domain.park;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok's generated equals and hashCode compare every field below, including parkCode and
 * updateTime, so two instances differing only in those are unequal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class ParkConfigInfoFind implements Serializable {


    private Integer id;
    /**
     * exist = false tells MyBatis-Plus this property has no column, so it is left out of generated
     * SQL and has to be set by code rather than filled from a row.
     */
    @TableField(exist = false)
    private String parkCode;
    private Integer parkId;
    /**
     * Settings are boxed Integer, so an unset value is null rather than zero, and unboxing one
     * without a null check throws NullPointerException.
     */
    private Integer isSync;
    private Integer billPrecision;
    private Integer isfreeSpecialcar;
    private Integer issupAbmanage;
    private Integer switchTm;
    private Integer switchType;
    private Integer isreleaseFreetm;
    private Integer isupimage;
    private Integer isEpayment;
    private String epayment;
    private Integer isNosenpayment;
    private String nosenpayment;
    private Date updateTime;
    private String updateUser;
    private Integer isfreeAfterpay;
    private Integer dataCollection;
    private Integer cloudCharge;
    private Integer isInvoice;
    private Integer freetimeStatus;
    private Integer isFilltime;
    private Integer overtimeBillType;
    private Integer isallowfreetmonce;
    private Integer isnotgetsmallchange;
    private Integer isfixedfees;
    private Integer fixedfeevalue;
    private Integer fixedFeeValueBig;
    private Integer chargeVersionNum;
    private Integer isNoplateRepeatenter;
    private Integer isFullForbidenter;
    private Integer isFullForbidmonthenter;
    private Integer isFullForbidvipenter;
    private Integer isFullForbidreserventer;
    private Integer isFullForbidstoreenter;
    private Integer fullEmptynum;
    private String moneyunitType;
    private Integer isCardcount;
    private Integer carenexTimelong;
    private Integer isSpecialPark;
    private Integer enexMinTime;
    private Integer exenMinTime;
    private Integer displayTerminal;
    private Integer ledcardType;
    private Integer ttsType;
    private Integer dualcameraTime;
    private Integer dualcameraEnextime;
    private Integer redpackModel;
    private Integer isVisit;
    private Integer visitIscharge;
    private Integer isNewenergyCharge;
    private Integer entryPayFlag;
    private Integer isNocardCheck;
    private Integer freeCarReenter;

    /**
     * Sets only these three fields and leaves the rest null, so new ParkConfigInfoFind("P1", 7, 1)
     * has a null billPrecision.
     */
    public ParkConfigInfoFind(String parkCode, Integer parkId, Integer dataCollection) {
        this.parkCode = parkCode;
        this.parkId = parkId;
        this.dataCollection = dataCollection;
    }
}
