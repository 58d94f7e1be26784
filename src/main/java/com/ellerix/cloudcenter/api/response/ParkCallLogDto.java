package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * The direction codes are strings, so compare with "1", not 1.
 */
@Data
public class ParkCallLogDto implements Serializable {
    private Long id;// 呼叫记录流水号
    private String messageCode;// 消息编号
    private String parkName;// 车场名
    private String aisleName;// 通道名称
    private String deviceNumber;// 设备号
    //请求进出类型：0-入场；1-出场；3-临停车出场费用查询；4-固定车场费用查询；
    private String direction;// 方向
    //业务状态：0-服务器已经接收到请求，1-已缴费，2-免费，3-请求超时
    private Integer status;//业务状态
    /**
     * Same moment as callTime, as formatted text rather than a timestamp.
     */
    private String callTimeStr;// 创建时间  yyyy-MM-dd HH:mm:ss格式
    private String callTime;// 创建时间   时间戳
    private String operAccount;// 创建人账号
}
