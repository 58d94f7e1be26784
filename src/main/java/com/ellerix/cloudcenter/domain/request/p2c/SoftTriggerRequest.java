/*
 * Models soft-trigger requests. The base class holds only triggerNo, and each nested subclass adds
 * a biz string plus the fields for one operation: letting a car in or out, querying car info, an
 * exceptional release, a voice report, a snap-mode switch or an exit snap. ExtraInfoEnum has one
 * constant for each subclass. AllowEnter and AllowExit are generic, so their requestVO can hold
 * the original request object of any type; the other subclasses hold plain typed fields. Every
 * subclass inherits Serializable and triggerNo from the base.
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
public class SoftTriggerRequest implements Serializable {

    /**
     * 触发流水号
     */
    private String triggerNo;

    /**
     * TriggerNo用途以及后续逻辑
     */
    @AllArgsConstructor
    public enum ExtraInfoEnum {

        /**
         * Each val is the lower-camel form of one nested subclass's name. For example, ALLOW_ENTER
         * carries allowEnter and matches AllowEnter, and the seven constants pair one-to-one with
         * the seven subclasses.
         */
        ALLOW_ENTER("allowEnter"),
        ALLOW_EXIT("allowExit"),
        GET_CAR_INFO("getCarInfo"),
        EXCEPTION_EXIT("exceptionExit"),
        /**
         * EXCEPTION_EXIT pairs with ExceptionExit, the subclass with the most fields, covering
         * order, plate, reason type, operator account and exit terminal.
         */
        CALL_VOICE_REPORT("callVoiceReport"),
        SWITCH_SNAP("switchSnap"),
        EX_SNAP("exSnap");

        /**
         * val is set once by the Lombok constructor from the constant's argument. It has no
         * getter, so callers read the field directly: ALLOW_EXIT.val gives allowExit.
         */
        public String val;
    }

    /**
     * 同意放行车辆入场
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class AllowEnter<T> extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 车牌
         */
        private String plateNum;

        /**
         * 1 正常放行  2 临时车放行 3 禁止通行
         */
        private Integer type;

        /**
         * 留言 (type=2,3 时有效，表示临时车剩余车位，留空不播报。禁止通行时非空表示留言，空时表示 “禁止通行”
         */
        private String remark;

        /**
         * 原请求参数对象
         */
        private T requestVO;
    }

    /**
     * 同意放行车辆出场
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class AllowExit<T> extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 1 正常放行 2 凭证过期 禁止通行
         */
        private Integer type;

        /**
         * 原请求参数对象
         */
        private T requestVO;

    }


    /**
     * 查询进出车牌信息 - Get
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class GetCarInfo extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 1- 入口请求分割线-进场时查询 2-出口请求 分割线-出场时查询车牌
         */
        private Integer type;

        /**
         * 车道号
         */
        private String channelCode;

    }


    /**
     * 车辆离场抓怕请求
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class ExSnap extends SoftTriggerRequest{

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 是否对双摄车按双摄,1——只抓取远抓拍机
         */
        private Integer type;

        /**
         * 订单编号-该值来源于入场留存的订单编号；
         */
        private String orderNum;
    }


    /**
     * 异常放行车辆
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class ExceptionExit extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 1 人工操作放行 2 欠费处理放行
         */
        private Integer type;

        /**
         * 订单编号
         */
        private String orderNum;

        /**
         * 车牌号
         */
        private String plateNum;

        /**
         * 放行原因类型
         */
        private Integer reasonType;

        /**
         * 操作人账号
         */
        private String operAccount;

        /**
         * 出场终端
         */
        private Integer exitTerminal;
    }


    /**
     * 携带留言或播报代码
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class CallVoiceReport extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 车牌
         */
        private String plateNum;

        /**
         * 1- 入口请求分割线-进场时查询 2-出口请求 分割线-出场时查询车牌
         */
        private Integer type;

        /**
         * 订单编号
         */
        private String orderNum;

        /**
         * 语音播报的代码
         */
        private String code;

        /**
         * 留言内容，该处根据 code 的不同，有特殊意义
         */
        private String msg;

    }


    /**
     * 切换车道抓拍方式
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class SwitchSnap extends SoftTriggerRequest {

        /**
         * 当前是类型
         */
        private String biz;

        /**
         * 抓拍方式  1单抓远   2双抓  3单抓近
         */
        private Integer id;

    }


}
