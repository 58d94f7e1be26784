/*
 * Carries one vehicle's exit details (entry and exit numbers, order numbers, times and image
 * locations) on top of the inherited base fields, with Lombok-generated accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ExitCarInfoResponse extends EnexCarInfoBaseResponse implements Serializable {

    private String enterNum;
    private String exitNum;
    private String orderNum;
    private Integer carType;
    private Integer type;
    private String imgUrl;  //入场图片
    private String imgPath;
    private Date enterTime;
    private Date exitTime;
    private String localOrderNum;
    private Integer noneEnterFlag;

}
