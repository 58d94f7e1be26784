package com.ellerix.cloudcenter.domain.third;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer status;

    private Integer sendNum;

    /** 最近一次回调时间 */
    private Date retTime;

    private String remark;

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
