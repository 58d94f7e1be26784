/*
 * Serializable row for one entry record; every field but carType is a String, and @Data generates
 * its accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnterRecordsResponse implements Serializable {

    private String recordId;

    private String carNum;

    private String enterTime;

    private String enterUrl;

    private String note;

    private Integer carType;
}
