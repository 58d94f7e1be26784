/*
 * Lombok bean logging one membership operation: the member id, park and plate, the recorded start
 * and end times, the operating account and when it was logged.
 */
package com.ellerix.cloudcenter.domain.vip;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 会员操作记录
 */
@Data
public class VipRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer vipId;

    private Long parkId;

    private String plateNum;

    private Date startTime;

    private Date endTime;

    private String operAccount;

    private Date createTime;
}
