/*
 * Maps one row of the ice_temp_car_report table for MyBatis-Plus, with Lombok generating
 * accessors, a builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("ice_temp_car_report")
public class TempCarReport implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this on insert through auto-increment, so leave it null when building a
	 * new record.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Long id;

	private String orderNum;

	private Integer parkId;

	private Date payDate;

	/**
	 * Money amounts are BigDecimal so they keep exact decimal values.
	 */
	private BigDecimal paidPrice;

	private BigDecimal discountPrice;

	private BigDecimal totalPrice;

	private BigDecimal actualCash;

	private Integer payWay;

	private BigDecimal redpackRet;

	private String channelId;

	private Integer regionId;
	
	/**
	 * MyBatis-Plus fills this only on insert.
	 */
	@TableField(fill = FieldFill.INSERT)
	private Date createTime;
	
	/**
	 * Filled only on update, so a freshly inserted row keeps it null unless it is set explicitly.
	 */
	@TableField(fill = FieldFill.UPDATE)
	private Date updateTime;
}
