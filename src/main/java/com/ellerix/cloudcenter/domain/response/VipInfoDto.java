/*
 * Serializable carrier for a VIP entry linked to a vehicle, where Lombok @Data generates
 * accessors, equals, hashCode and toString over every field; the start and end times are kept as
 * strings, not date types.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 返回车辆已关联的VIP对象
 **/
@Data
public class VipInfoDto implements Serializable {
    /**
     * A boxed Long, so it stays null until set, and the generated equals compares it along with
     * the other fields.
     */
    private Long vipId;
    /**
     * vip名称
     */
    private String vipTypeName;
    /**
     * 车牌号
     */
    private String plateNum;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 折扣类型,1:折扣,2:减免
     */
    private Integer discountType;
    /**
     * 折扣额度
     */
    private String discountNumber;
    /**
     * 包月收费标准code
     */
    private String billtypecode;
    /**
     * vipTypeId
     */
    private Long vipTypeId;
}
