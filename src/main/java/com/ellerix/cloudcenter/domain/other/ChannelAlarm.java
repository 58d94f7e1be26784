package com.ellerix.cloudcenter.domain.other;

import lombok.Data;

import java.io.Serializable;

/**
 * 通道报警. Status holds the closing values; a new (pending) alarm is taken to have status 0.
 */
@Data
public class ChannelAlarm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long parkId;

    private String channelCode;

    private Integer alarmType;

    private Integer status;

    private String operator;

    public enum Status {
        已处理(1),
        超时未处理(2);
        private Integer status;
        Status(Integer status) {
            this.status = status;
        }
        public Integer getStatus() {
            return status;
        }
    }
}
