/*
 * Serializable holder for one region's fee figures (total, discount and unpaid amounts as strings)
 * plus region, sub-order, entry-time and plate-type values; Lombok generates accessors, toString
 * and constructors.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained accessors make setters return this, e.g. new
 * QueryFeeInsideDetail().setRegionId(1L).setTotalAmount("10"); the all-args constructor takes
 * fields in declaration order.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class QueryFeeInsideDetail implements Serializable {
	 /**
     * 区域编号
     */
	protected String regionCode;
	 /**
     * 总金额
     */
	protected String totalAmount;
	 /**
     * 优惠金额
     */
	protected String discountPrice;
	 /**
     * 未付金额
     */
	protected String unpayPrice;
	 /**
     * 区域id
     */
	protected Long regionId;
	 /**
     * 子订单id
     */
	protected Long orderSonId;
	 /**
     * 入场时间
     */
	protected Long enterTime;
	 /**
     * 车牌类型
     */
	protected Integer plateType;

}
