package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
* <p>Charge24charge</p>
* <p>收费模式表</p>
*/
@Data
public class Charge24charge implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed fields stay null when unset, so check before unboxing. Charge24chargeSet rows carry
     * the same billtypecode field.
     */
    private Integer id;
    /** 收费模式代码 */
    private String billtypecode;
    /** 收费模式名称 */
    private String billtypename;
    /** 所属停车场 */
    private Integer parkId;
    /** 免费时长（分钟） */
    private Integer freetime;
    /** 一天最高限制是否启用 */
    private Integer daynightmaxfeeusing;
    /** 一天最高限制金额 */
    private Float daynightmaxfee;
    /** 隔天计算时间(分钟) */
    private Integer divisionTime;
    /** 是否设置跨时 */
    private Integer isOverTimeSet;
    /** 收费规则跨时收费步长(分钟)  */
    private Integer feespantimestep;
    /** 收费规则跨时收费步长(元)  */
    private Float feespanratestep;
    /** 状态 0：未启用 1：启用 */
    private Integer status;
    /** 备注 */
    private String remark;
    /** 添加者 */
    private String adder;
    /** 添加时间 */
    private Date addtime;
    /** 修改人 */
    private String updateUser;
    /** 修改时间 */
    private Date updateTime;
    /**大车一天最高限制金额*/
    private Float daynightmaxfeeBig;
    /**大车收费规则跨时收费步长(元)*/
    private Float feespanratestepBig;
    /**是否设置大小车类型收费规则*/
    private Integer isSmallbigcarSet;
    /**
	 * 计费选项  1按次  2按次也按时长
	 */
	private Integer maxFeeType;
	/**
	 * 计数类型 1按次，2按时长
	 */
	private Integer countType;
}
