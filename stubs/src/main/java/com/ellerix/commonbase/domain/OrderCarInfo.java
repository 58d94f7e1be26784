// Stand-in for the maker's commonbase library: the entry/exit details of an order (channels, images, plate colour), one row per order.
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("ice_order_car_info")
public class OrderCarInfo implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    protected String orderNum;

    /** 车牌颜色, 如 蓝色 黄色 绿色 */
    protected String plateColor;

    protected String carBrand;

    protected String carColor;

    protected String enterChannelId;

    /** 入口名称 */
    protected String enterNo;

    protected String enterImage;

    protected String smallEnterImage;

    protected Integer enterReliability;

    protected String enterOperAccount;

    protected Integer enterWay;

    protected Integer enterTerminal;

    protected String exitChannelId;

    /** 出口名称 */
    protected String exitNo;

    protected String exitImage;

    protected String smallExitImage;

    protected Integer exitReliability;

    protected Integer exitWay;

    protected Integer exitTerminal;
}
