package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/***
 * 出车调试
 */
@Data
public class ExitDebugRequest implements Serializable {

    /**
     * 车场编号
     */
    @NotNull
    private String parkCode;

    /**
     * 通道编号
     */
    @NotNull
    private String aisleCode;

    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    /**
     * 出场时间
     */
    @NotNull
    private Long exitTime;

    /**
     * 操作
     * 放行(1),视频发送(3)
     */
    @NotNull
    private Integer type;

}
