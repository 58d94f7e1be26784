/*
 * Holds the filters and paging for a device list query over a list of park ids. Lombok generates
 * getters, setters and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
public class DeviceListRequest implements Serializable{

	private List<Long> parkIdList;
    /**
     * Defaults to 1 when unset, but a setter call can still replace it with null.
     */
    private Integer deviceType = 1;
    private Integer productModelId;
    private String sn;
    private Integer deviceStatus;
    /**
     * Paging defaults to page 1 with 10 rows.
     */
    private Integer pageNo = Integer.valueOf(1);
    private Integer pageSize = Integer.valueOf(10);
}
