/*
 * Describes one lane of a parking lot, its entry or exit role, device endpoints and status, as a
 * serializable Lombok data holder.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok turns the vStatus field into getVStatus and setVStatus accessors.
 */
@Data
public class PassWayDto implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 通道编号
     */
    private String aisleCode;

    /**
     * 通道名称
     */
    private String aisleName;

    /**
     * 视频流
     */
    private String videoUrl;

    /**
     * 语音设备id
     */
    private String voiceDeviceId;

    /**
     * 车场编号
     */
    private String parkCode;
    /**
     * 类型 1 入口或出口  2 入口  3 出口
     * */
    private Integer type;

    /**
     * Carried next to parkCode so a response can show the lot's name without a second lookup.
     */
    private String parkName;
    /**
     * 通道状态 0 异常 1 正常
     * */
    private Integer status;
    private Integer vStatus;
    private List<Integer> statusFail;
    /**
     * Address and port are both kept as strings, so no numeric range is enforced.
     */
    private String ip;
    private String port;

}
