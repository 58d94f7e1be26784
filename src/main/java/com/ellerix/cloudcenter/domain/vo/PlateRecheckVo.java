/*
 * Serializable data holder for a plate recheck entry with no logic of its own; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PlateRecheckVo implements Serializable {
    private String orderNum;
    private Integer parkId;
    private String parkCode;
    private String parkName;
    private String channelCode;
    private Integer inandoutType;
    private Date enterTime;
    private String image;
    private String smallEnterImage;
    private String plateNum;
    private String plateNumIot;
    private Integer dataCollection;
}
