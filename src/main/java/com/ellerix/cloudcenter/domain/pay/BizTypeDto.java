/*
 * Serializable pair of an integer business-type code and an appid, with Lombok-generated
 * accessors.
 */
package com.ellerix.cloudcenter.domain.pay;

import lombok.Data;

import java.io.Serializable;

/**
 * 业务类型
 */
@Data
public class BizTypeDto implements Serializable {
    private int bizType; // 业务类型
    private String appid;
}
