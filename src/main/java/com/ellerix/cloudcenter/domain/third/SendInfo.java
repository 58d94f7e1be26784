/*
 * Lombok bean for one outbound record: a business item, named by type and id, with its payload,
 * target service, send type, status, send count and latest callback time.
 */
package com.ellerix.cloudcenter.domain.third;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long parkId;

    /** 业务数据类型 */
    private Integer serviceType;

    /** 业务数据id */
    private Long serviceId;

    /** 目标服务方, see ServiceEnum */
    private Integer targetService;

    /** 1 下发, 2 推送 */
    private Integer sendType;

    /** 下发内容 */
    private String data;

    /** 0 待下发, see StatusEnum */
    private Integer status;

    private Integer sendNum;

    /** 最近一次回调时间 */
    private Date retTime;

    private String remark;

    private Date createTime;

    private Date updateTime;

    /**
     * Codes 1 and 2 for the finished states; the pending value 0 used in status has no constant
     * here.
     */
    public enum StatusEnum {
        _SUCCESS(1),
        _FAIL(2);
        private Integer code;
        StatusEnum(Integer code) {
            this.code = code;
        }
        public Integer getCode() {
            return code;
        }
    }
}
