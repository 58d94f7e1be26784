package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ChannelAlarmDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes. Change it only when old data must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 停场id
     */
    private Long parkId;

    /**
     * 停场名称
     */
    private String parkName;

    /**
     * 停场code
     */
    private String parkCode;

    /**
     * 设备SN
     */
    private String serialNumber;

    /**
     * 通道号
     */
    private String aisleCode;

    /**
     * 通道名称
     */
    private String aisleName;


    /**
     * 通道类型 1：入口 2：出口 3：混合
     */
    private int aisleType;

    /**
     * 告警类型：1:未对接infinovo、2:左蓝屏、3:左重启、4:左断连、5:右蓝屏、6:右重启、7:右断连、8:车头上报、9:车头离开、10:车牌识别失败、11:车牌识别成功、12:出场无牌车、13:出场无牌车未开闸、14:软件故障停止检测、15:价格计算异常、16:车头未上报、17:虚拟按键上报、18:车尾未上报、19:人为开闸、20:车离开、21:车未到 22：防砸车阻挡
     */
    private Integer alarmType;

    /**
     * 告警内容
     */
    private String remark;


    /**
     * 图片base64
     */
    private String image;

    /**
     * 视频流（移动侦测的视频流）
     */
    private String videoUrl;

    /**
     * 语音对讲设备标识（诱导屏传参）
     */
    private String voiceDeviceId;

    /**
     * iceworkVideoData 下的 url 参数
     */
    private String iceMorVideoUrl;

    /**
     * iceworkVideoData 下的 sn 参数
     */
    private String iceMorSn;

    /**
     * ip
     */
    private String ip;

    /**
     * 端口
     */
    private String port;

    /**
     * 0-未呼叫 1-呼叫 2-人工会话中 3-无人值守 4-人工结束 5-管理员签入 6-管理员签出 null：告警联动呼叫3.0之后才有的
     */
    private Integer isCall;

    /**
     * 上报时间
     */
    private Date createTime;

    /**
     * 允易行编号
     */
    private String yuneasyNumber;

    /**
     * 车场委托状态 0:未委托 1:委托中 2:委托到期
     */
    private Integer trusteeshipStatus;
    /**
     * 委托到期时间
     */
    private Date trusteeshipEndTime;

    /**
     * An Integer, so it stays null when unset, unlike aisleType, whose int defaults to 0.
     */
    private Integer dataCollection;
}
