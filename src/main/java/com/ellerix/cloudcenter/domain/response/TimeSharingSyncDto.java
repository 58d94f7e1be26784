/*
 * Plain serializable holder for one time-sharing record; Lombok's @Data generates accessors,
 * equals, hashCode and toString from the fields.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class TimeSharingSyncDto implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long timeSharingId;
    private Long parkId;
    private String plateNum;
    private Date beginDate;
    private Date endDate;
    private String personName;
    private String personPhone;
    private Integer plotCount;
    private Integer deleteFlag;
    private String timeBegin;
    private String timeEnd;
}
