// Stand-in for the maker's commonbase library: one entry or exit event of an order (same fields as the program's EnterRecord/ExitRecord).
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("ice_order_enex_record")
public class OrderEnexRecord implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    /** 0入场 1出场 */
    protected Integer recordType;

    protected String orderNum;

    protected Long parkId;

    protected String plateNum;

    protected Long enterTime;

    protected Long exitTime;

    protected Integer type;

    protected Long regionId;

    protected Integer hasSon;

    protected Integer carType;

    protected String enterNo;

    protected String exitNo;

    protected String image;

    protected String operAccount;

    protected String channelId;

    protected String carDesc;

    protected String carBrand;

    protected String carColor;

    protected String localOrderNum;

    /** 入离事件 1入场 2离场 */
    protected Integer inoutEvent;

    /** 0开启禁行 1开启放行 */
    protected Integer inoutOpening;

    /** 触发类型 1地感 2识别 */
    protected Integer triggerType;

    protected String plateColor;

    /** 伪牌标识 0否 1是 */
    protected Integer shamFlag;

    /** 车牌识别可信度 0-100 */
    protected Integer reliability;

    protected String smallImage;

    /** 主订单号 */
    protected String masterNum;

    protected Date createTime;
}
