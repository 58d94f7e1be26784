/*
 * Serializable holder for a device tied to a token, combining its park, channel, version, source
 * and server details. Lombok generates the getters, setters and toString. A new instance starts
 * with source 1 and isMaster true. Lombok's getter for the primitive isMaster field is isMaster()
 * and its setter is setMaster(boolean).
 */
package com.ellerix.cloudcenter.domain.vo.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class TokenDeviceVo  implements Serializable{

    /**
     * Each constant carries a fixed int code, read through val: WS is 1, IOT is 2 and MQTT is 3.
     */
    public static enum ProtocolTypeEnum{
        WS(1),
        IOT(2),
        MQTT(3);

        public int val;
        ProtocolTypeEnum(int val){
            this.val = val;
        }
    }
    /** 设备 id */
    private Long id;

    private Long parkId;

    private String parkCode;

    /** 设备编号 */
    private String deviceNo;

    /** 通道名称 **/
    private String inandoutName;

    /** 通道编号 **/
    private String inandoutCode;

    /** 通道区域 ID **/
    private Long regionId;

    /** 出入口类型 **/
    private Integer inandoutType;

    /** 版本号 **/
    private String version;

    /** 设备来源 **/
    private Integer source = 1;

    /** 通道是主机,还是从属机 **/
    private boolean isMaster = true;

    /**
     * oem类型
     */
    private Integer oemType;

    /**
     * @deprecated
     * 是否要视频显示终端
     */
    @Deprecated
    private Integer displayTerminal;


    /** token 信息 **/
    private String token;

    private String originalServer;

    private String originalIp;

    //前端是否使用新版蓝牙
    private Integer newBluetooth;

}
