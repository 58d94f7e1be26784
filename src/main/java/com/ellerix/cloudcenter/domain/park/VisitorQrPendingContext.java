/*
 * Serializable context for a visitor-code change awaiting confirmation, keeping the submitted
 * plate beside the original plate, with park, phone and submit time.
 */
package com.ellerix.cloudcenter.domain.park;

import lombok.Data;

import java.io.Serializable;

/**
 * 访客码修改待确认会话上下文
 *
 */
@Data
public class VisitorQrPendingContext implements Serializable {

    /**
     * A fixed version id keeps stored contexts readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String visitNum;

    private Long parkId;

    private String parkCode;

    private String plateNum;

    private String phone;

    private Long submitTime;

    /**
     * 原始车牌号
     */
    private String originalPlateNum;

}
