/*
 * Carries a barrier gate status code, the event time and an image string, all three marked with
 * the project's NotNull annotation.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 升降杆状态上传
 */
@Getter
@Setter
@ToString
public class BarrierGateStatusRequest implements Serializable {

    @NotNull
    private Integer status;

    @NotNull
    private Long eventTime;

    @NotNull
    private String image;
}
