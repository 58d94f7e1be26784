/*
 * Serializable holder for one passage's details: its code and name, its park, video and voice
 * device links, network address, statuses and trusteeship state. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class PassWayDto implements Serializable {

    private Long id;

    private String aisleCode;

    private String aisleName;

    private String videoUrl;

    private String voiceDeviceId;

    private String parkCode;

    private Integer type;

    private String parkName;

    private Integer status;

    private Integer vStatus;

    /**
     * A list of integer codes, so unlike status and vStatus it can hold several values at once.
     */
    private List<Integer> statusFail;

    private String ip;

    private String port;

    private String yuneasyNumber;

    private Integer trusteeshipStatus;

    private Date trusteeshipEndTime;

    private String iceMorVideoUrl;

    private String iceMorSn;

    private Integer dataCollection;
}
