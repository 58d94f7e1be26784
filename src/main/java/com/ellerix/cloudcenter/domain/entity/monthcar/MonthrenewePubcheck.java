/*
 * Maps one row of table ice_monthrenewe_pubcheck for MyBatis-Plus, with Lombok generating
 * accessors, equals/hashCode, toString, both constructors and a builder. The id is left null on
 * insert and filled from the database auto-increment key afterwards. Only createTime and
 * updateTime are marked for automatic fill, on insert and on update respectively, which happens
 * only if a MyBatis-Plus fill handler is registered. Money fields use BigDecimal to keep exact
 * decimal amounts.
 */
package com.ellerix.cloudcenter.domain.entity.monthcar;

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

/**
 * 续费平台公共实体
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@TableName("ice_monthrenewe_pubcheck")
public class MonthrenewePubcheck implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable after recompiling; changing it makes
	 * earlier serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	@TableId(value = "id", type = IdType.AUTO)
	private Integer id;
	/** 月卡标识 */
	private Integer monthId;
	/** 产品标识 */
	private Integer productId;
	/** 场库标识 */
	private Integer parkId;
	/** 月卡属性 */
	private Integer cardProperty;
	/** 车主名称 */
	private String cardOwner;
	/** 车牌信息 */
	private String plateNum;
	/** 车位信息 */
	private String spaceNum;
	/** 地区编码 */
	private String regionId;
	/** 手机号码 */
	private String phone;
	/** 月卡状态 */
	private Integer cardStatus;
	/** 操作类型 */
	private Integer cardOpertype;
	/** 可用车位数 */
	private Integer plotCount;
	/** 续费数量 */
	private Integer count;
	/** 实收金额 */
	private BigDecimal payMoney;
	/** 缴费方式 */
	private Integer payMethod;
	/** 缴费交易号 */
	private String tradeNo;
	/** 附件 */
	private String attachment;
	/** 退款金额 */
	private BigDecimal refund;
	/** 有效期开始时间 */
	private Date startTime;
	/** 有效期结束时间 */
	private Date endTime;
	/** 主地址 */
	private String mainAddress;
	/** 缴费渠道 */
	private Integer payChannel;
	/** 冗余延期时间 */
	private String addDay;
	/** 冗余续费金额 */
	private BigDecimal addAmount;
	/** 续费账号 */
	private String renewAccount;
	/** 操作账号 */
	private String operAccount;
	/** 备注 */
	private String remark;
	/** 创建时间 */
	@TableField(fill = FieldFill.INSERT)
	private Date createTime;
	/** 更新时间 */
	@TableField(fill = FieldFill.UPDATE)
	private Date updateTime;

}
