/*
 * Carries a whitelist operation: an operation type code, a binding sub-type, a plate and a list of
 * detail records in DldbRec. Lombok supplies getters, setters and toString. The snake_case field
 * names are used as-is when the class is serialized by field name. isWhite defaults to true and is
 * excluded from both Jackson and fastjson2 serialization and deserialization, so it never appears
 * in JSON handled by either library.
 */
package com.ellerix.cloudcenter.domain.request.full;

import com.alibaba.fastjson2.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 白名单操作请求
 */
@ToString
@Setter
@Getter
public class WhiteListOperatorRequest implements Serializable {

    /**
     * 操作类型
     * type：0、删除；1；添加；2、更新 默认添加
     */
    private String operator_type;

    /**
     * 白名单类型
     * 默认为 true
     */
    @JsonIgnore
    @JSONField(serialize = false, deserialize = false)
    private Boolean isWhite = true;


    /**
     * 白名单绑定子类型
     * 1:只能固定车位，0：不固定车位，3：绑定到区域（公共区域）
     */
    private String sub_type;

    /**
     * 车牌号码
     */
    private Object plate;

    /**
     * 白名单详细信息
     */
    private List<DldbRec> dldb_rec;


    /**
     * Each record holds one whitelist entry's validity window, enabled flags, alarm flag, vehicle
     * code, remark and customer id. index orders several records sent under the same plate. The
     * times are plain strings, so their format is set by whoever fills them.
     */
    @ToString
    @Setter
    @Getter
    public static class DldbRec implements Serializable {


        /**
         * 添加时间
         */
        private String create_time;

        /**
         * 生效时间
         */
        private String enable_time;

        /**
         * 过期时间
         */
        private String overdue_time;

        /**
         * 标识是否可用
         */
        private Integer enable;

        /**
         * 车牌号码
         */
        private Object plate;

        /**
         * 下发名单时同一plate下的index
         */
        private Integer index;

        /**
         * 标识时间段是否有效
         */
        private Integer time_seg_enable;


        /**
         * 时间分段
         */
        private String seg_time;


        /**
         * 是否需要触发告警
         */
        private Integer need_alarm;


        /**
         * 车辆唯一码
         */
        private String vehicle_code;

        /**
         * 备注信息
         */
        private String vehicle_comment;

        /**
         * 所属客户id
         */
        private Integer customer_id;
    }
}
