package com.ellerix.cloudcenter.domain.response;

import com.ellerix.basics.domain.entity.VipType;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description vip类型详情，扩展billtypecode字段
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class VipTypeDto extends VipType {
    /**
     * 包月收费标准code
     */
    private String billtypecode;
}
