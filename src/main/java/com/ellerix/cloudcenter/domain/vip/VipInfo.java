/*
 * Lombok bean for a park membership: park, type id, phone, and the period bounded by startTime and
 * endTime.
 */
package com.ellerix.cloudcenter.domain.vip;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class VipInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Long parkId;

    private Integer vipTypeId;

    private String phone;

    /** 会员有效期 */
    private Date startTime;

    private Date endTime;
}
