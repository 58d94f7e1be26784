/*
 * Serializable command for a remote barrier action: the park, device, channel, switch type and
 * sequence fields carry the project's own @NotNull marker, and the other fields are optional. The
 * nested ExtraInfo pairs a biz label with a typed payload, and ExtraInfoEnum holds the open and
 * close strings.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class RemoteSwitchRequest implements Serializable {
    /**
     * 停车场编号
     */
    @NotNull
    private String parkCode;

    /**
     * 设备号
     */
    @NotNull
    private String deviceNo;

    /**
     * 车道号
     */
    @NotNull
    private String channelId;

    /**
     * 操作类型：1道闸全开(免费)、2远程开闸(收费)、3包时段(免费)、4临停出、5异常车牌放行、6月卡记录生成、7收取费用、8ic月卡开通
     */
    @NotNull
    private Integer switchType;

    /**
     * 开闸序列号
     */
    @NotNull
    private String sequenceId;

    /**
     * 进出  1进 2出
     */
    private Integer inoutEvent;

    /**
     * 操作员账号
     */
    private String operAccount;

    /**
     * 第三方系统终端ID
     */
    private Integer exTerminal;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 原因类型
     */
    private Integer reasonType;

    /**
     * 备注
     */
    private String remark;

    /**
     * Generic wrapper, made by builder or by either constructor, where T is the type of requestVO,
     * so one biz label can travel with any request object.
     */
    @Getter
    @Setter
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ExtraInfo<T> {

        private String biz;

        private T requestVO;

    }

    public enum ExtraInfoEnum {
        /**
         * 开闸
         */
        OPEN("open"),
        /**
         * 关闸
         */
        CLOSE("close");
        /**
         * String form of each constant, open or close.
         */
        public String val;

        ExtraInfoEnum(String val) {
            this.val = val;
        }
    }
}
