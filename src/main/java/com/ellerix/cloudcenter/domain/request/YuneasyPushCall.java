/*
 * Models one pushed batch of call-detail records. A wrapper holds a list of records, and each
 * record maps snake_case JSON keys to Java fields through Jackson's JsonProperty. Fields without
 * that annotation bind under their own field names.
 */
package com.ellerix.cloudcenter.domain.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class YuneasyPushCall implements Serializable {

    /**
     * Holds one entry per call in the push. If the JSON has no cdr key, Jackson leaves this null
     * rather than an empty list.
     */
    private List<YuneasyPushCallInfo> cdr;

    /**
     * Being static, the nested class lets Jackson create instances without an outer object. Times
     * stay as raw strings and are not parsed, and durations are whole seconds.
     */
    @Data
    public static class YuneasyPushCallInfo implements Serializable {

        /** 公司号 */
        @JsonProperty("company_no")
        private String companyNo;
        /** 通话唯一标识 */
        @JsonProperty("call_uuid")
        private String callUuid;
        /** A腿UUID与B腿UUID的组合字符串 如：48ffeaa4-acd7-4d42-8bd5-a5cb277df741,b6924f87-b2f9-4346-82c5-c2f33622d983 */
        private String uuids;
        /** 呼叫类型：1呼入 2呼出  */
        @JsonProperty("call_type")
        private Integer callType;
        /** 主叫号码  */
        @JsonProperty("caller_num")
        private String callerNum;
        /** 被叫号码  */
        @JsonProperty("callee_num")
        private String calleeNum;
        /** 通话振铃接通时间(yyyy-mm-dd hh:mm:ss)  */
        @JsonProperty("start_time")
        private String startTime;
        /** 通话时长,单位:秒  */
        @JsonProperty("call_lasts_time")
        private Integer callLastsTime;
        /** 主被叫通话时长  */
        @JsonProperty("agent_duration")
        private Integer agentDuration;
        /** 主叫代接工号  */
        @JsonProperty("caller_agent_num")
        private String callerAgentNum;
        /** 被叫代接工号  */
        @JsonProperty("callee_agent_num")
        private String calleeAgentNum;
        /** 主叫技能组名称  */
        @JsonProperty("caller_agent_group_name")
        private String callerAgentGroupName;
        /** 被叫技能组名称  */
        @JsonProperty("callee_agent_group_name")
        private String calleeAgentGroupName;
        /**
         * With no JsonProperty here, this field binds to the JSON key grade as written, and
         * likewise for cusData, taskid and taskname below.
         */
        private Integer grade;
        /** 绑定的自定义数据   */
        private String cusData;
        /** 任务组id   */
        private String taskid;
        /** 任务组名称  */
        private String taskname;

    }

}
