/*
 * Serializable filter and paging criteria for listing devices; Lombok generates the accessors and
 * toString.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ToString
@Setter
@Getter
public class DeviceListRequest implements Serializable {

    /**
     * 筛选的id集合
     */
    private List<Long> parkIdList;

    /**
     * 设备类型:1地感主机，2视频主机，3虚拟设备
     */
    private Integer deviceType = 1;

    /**
     * 设备型号
     */
    private Integer productModelId;

    /**
     * 设备序列号
     */
    private String sn;

    /**
     * 设备状态:1正常,2异常,3未激活,4维护,5报修,6待维护,7待报修,8已停用
     */
    private Integer deviceStatus;

    /**
     * The defaults ask for page one with ten devices, but the generated setters can overwrite them
     * with null.
     */
    private Integer pageNo = 1;

    private Integer pageSize = 10;

}
