/*
 * Carries a remote gate-switch command as a serializable bean of four fields: switch type,
 * sequence id, send time and plate. It also holds a string-valued enum and a generic ExtraInfo
 * wrapper that pairs a biz string with the original request object.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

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
     * 0-道闸打开,1-关闭道闸,3-定制对讲
     */
    private Integer switchType;

    /**
     * 序列号
     */
    private Integer sequenceId;

    /**
     * 发送时间
     */
    private Long time;

    /**
     * 车牌
     */
    private String plateNum;

    /**
     * 0-开闸,1-关闸, 2-无特殊
     */
    @AllArgsConstructor
    public enum ExtraInfoEnum {

        /**
         * Ordinals 0, 1 and 2 line up with the numbered codes in the enum's comment, and each
         * constant keeps its string in val.
         */
        OPEN("open"),
        CLOSE("close"),
        STANDARD("standard");

        public String val;
    }

    /**
     * 响应对象
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class ExtraInfo<T> {

        /**
         * 业务类型
         */
        private String biz;

        /**
         * 原请求对象
         */
        private T requestVO;
    }
}
