package com.ellerix.cloudcenter.domain.order;

import com.ellerix.commonbase.domain.OrderEnexRecord;

/**
 * 子订单出入场记录: the OrderEnexRecord fields.
 */
public class OrderSonEnexRecord extends OrderEnexRecord {
}
