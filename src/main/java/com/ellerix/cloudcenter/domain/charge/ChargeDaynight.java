/*
 * Holds one day/night charge rule record as plain mutable data with no logic of its own; Lombok's
 * @Data generates getters, setters, equals, hashCode and toString from every field below.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ChargeDaynight implements Serializable {
    /**
     * Fixed version id keeps serialized instances readable across builds while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    private String billtypecode;

    private String billtypename;

    private Integer parkId;

    private Integer billmethodday;

    private Integer billmethodnight;

    private Integer isspecialdaycharge;

    private Integer specialdaytype;

    private Integer freetime;

    private Integer daynightmaxfeeusing;

    private Float daynightmaxfee;

    private Integer daybegin;

    private Integer nightbegin;

    private Integer daymaxfeeusing;

    private Float daymaxfee;

    private Integer nightmaxfeeusing;

    private Float nightmaxfee;

    private Integer status;

    private String remark;

    private String adder;

    private Date addtime;

    private String updateUser;

    private Date updateTime;

    /**
     * These Big-suffixed maximum fees sit beside the unsuffixed ones; nothing here chooses between
     * them.
     */
    private Float daynightmaxfeeBig;

    private Float daymaxfeeBig;

    private Float nightmaxfeeBig;

    private Integer isSmallbigcarSet;

    private Integer maxFeeType;

    private Integer countType;

}
