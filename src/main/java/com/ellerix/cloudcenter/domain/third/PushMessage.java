/*
 * Maps one row of the ice_push_message table for MyBatis-Plus, with Lombok generating getters,
 * setters and toString; each annotation names its table or column in backticks, so generated SQL
 * quotes the name as written.
 */
package com.ellerix.cloudcenter.domain.third;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@TableName("`ice_push_message`")
public class PushMessage implements Serializable {
    /**
     * Order message type codes for msgType: enter 1, exit 2, pay 3.
     */
    public final static int MSG_TYPE_ORDER_ENTER = 1;//进场
    public final static int MSG_TYPE_ORDER_EXIT = 2;//离场
    public final static int MSG_TYPE_ORDER_PAY = 3;//支付

    /**
     * Device heartbeat messages take code 4, sharing the msgType column with the order codes 1 to
     * 3.
     */
    public final static int MSG_TYPE_DEVICE_STATUS_UPDATE = 4;//设备心跳
    /**
     * Nothing here limits msgType to these constants, so any Integer can be stored.
     */
    public final static int MSG_TYPE_ERROR_OPEN = 5;

    /**
     * TableId marks id as the primary key MyBatis-Plus uses for by-id operations.
     */
    @TableId("`id`")
    protected Long id;

    @TableField("`msg_id`")
    protected String msgId;

    @TableField("`park_id`")
    protected Long parkId;

    /**
     * Integer rather than int, so an unset type stays null.
     */
    @TableField("`msg_type`")
    protected Integer msgType;

    @TableField("`data_id`")
    protected String dataId;

    @TableField("`param`")
    protected String param;

    @TableField("`content`")
    protected String content;

    @TableField("`publish_result`")
    protected Integer publishResult;

    @TableField("`remark`")
    protected String remark;

    @TableField("`create_time`")
    protected Date createTime;
}
