// Stand-in for the maker's commonbase library: the parking order row (one per stay). Times are Unix seconds, prices are text.
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@TableName("ice_order_info")
public class OrderInfo implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    /** 平台订单号 */
    protected String orderNum;

    /** 车场本地订单号 */
    protected String localOrderNum;

    protected Long parkId;

    protected Long regionId;

    protected String plateNum;

    /** 车牌去掉首字 */
    protected String plateNum2;

    /** 车辆类型 1临时车 2月卡车 3VIP车辆 4预约车辆 5储值卡车 6特殊车辆 */
    protected Integer type;

    /** 车型 */
    protected Integer carType;

    protected String carDesc;

    protected Long enterTime;

    protected Long exitTime;

    /** 多位多车切换为月卡车的时间 */
    protected Long switchTime;

    /** 是否有子订单 0否 1是 */
    protected Integer hasSon;

    /** 订单状态 1在场 2已离场 3已完成 4异常离场 */
    protected Integer serviceStatus;

    /** 异常原因 */
    protected Integer oddStatus;

    protected String totalPrice;

    protected String paidPrice;

    protected String discountPrice;

    /** 储值卡待结算金额 */
    protected BigDecimal balancePrice;

    protected String operAccount;
}
