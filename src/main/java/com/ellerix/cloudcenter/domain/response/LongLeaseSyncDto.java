/*
 * Holds one long-term parking lease record for syncing: lease, park, plate, date range, contact,
 * leased spot count, delete flag and monthly product id, with no logic of its own.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all fields.
 */
@Data
public class LongLeaseSyncDto implements Serializable {
    /**
     * Java serialization checks this fixed version id when reading an instance back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 租约标识
     */
    private Long leaseId;
    /**
     * 停车场标识
     */
    private Long parkId;
    /**
     * 车牌号
     */
    private String plateNum;
    /**
     * 开始日期
     */
    private Date beginDate;
    /**
     * 结束日期
     */
    private Date endDate;
    /**
     * 联系人
     */
    private String personName;
    /**
     * 联系电话
     */
    private String personPhone;
    /**
     * 租赁车位
     */
    private Integer plotCount;
    /**
     * 删除标记
     */
    private Integer deleteFlag;
    /**
     * 月卡商品标识
     */
    private Long monthProductId;

}
