package com.ellerix.cloudcenter.domain.order;

import com.ellerix.commonbase.domain.OrderEnexRecord;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 子订单出入场记录: the OrderEnexRecord fields plus the son order's id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderSonEnexRecord extends OrderEnexRecord {

    private Long sonOrderId;
}
