/*
 * Serializable progress report for a batch send. It holds a finish flag plus one Progress entry
 * per sub-task, each with its delivery status, service type, channel, device number and success
 * and failure counts.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * isFinish starts at 0 rather than null, while progressList stays null until it is set.
 */
@Data
public class BatchSendProgressResponse implements Serializable {

    /**
     * 是否全部结束
     */
    private Integer isFinish = 0;

    /**
     * 子任务进度列表
     */
    private List<Progress> progressList;

    /**
     * status and serviceType hold the integer codes listed on their fields, and successRatio is
     * kept beside the raw totalNum, successNum and failNum counts rather than worked out here.
     */
    @Data
    public static class Progress implements Serializable {

        /**
         * 子任务id
         */
        private String subTaskId;

        /**
         * 下发状态枚举：
         * 0:"待迭代",
         * 1:"发送成功",
         * 2:"发送失败",
         * 5:"超过迭代次数"
         */
        private Integer status;

        /**
         * 服务类型枚举：
         * 0:"天启",
         * 1:"影像",
         * 2:"相机",
         * 3:"两票制",
         * 4:"咪表"
         */
        private Integer serviceType;

        /**
         * 通道id
         */
        private Long channelId;
        /**
         * 通道名称
         */
        private String channelName;

        /**
         * 设备编号
         */
        private String sn;

        /**
         * 成功率
         */
        private Integer successRatio;

        /**
         * 总设备数
         */
        private Integer totalNum;

        /**
         * 成功设备数
         */
        private Integer successNum;

        /**
         * 失败设备数
         */
        private Integer failNum;

        /**
         * 失败原因
         */
        private String reason;

    }
}
