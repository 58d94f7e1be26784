/*
 * Flat Lombok data holder for one alarm entry: a plate and its image alongside a related plate and
 * image, with park, channel, order and time details.
 */
package com.ellerix.cloudcenter.domain.notpay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ShamPlateDTO implements Serializable {


    private Long id;
    private String parkName;
    private String orderNum;
    private String plateNum;
    /**
     * These codes are nullable Integers, and no mapping of their values happens here.
     */
    private Integer type;
    private Date alarmTime;
    private String channelName;
    private String relPlateNum;
    private String carImage;
    private String relCarImage;
    private String enterNo;
    private Integer serviceStatus;
    private Integer hasSon;


}
