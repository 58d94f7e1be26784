/*
 * Maps one row of ice_noplate_record, which ties a user's unionId to a plate number and an order
 * id.
 */
package com.ellerix.cloudcenter.domain.catched;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 无牌车记录, read and written through MyBatis-Plus (NoplateRecordDao).
 */
@Data
@TableName("ice_noplate_record")
public class NoplateRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the id to the database's auto-increment, and MyBatis-Plus writes the
     * generated key back after an insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String unionId;

    private String plateNum;

    private String orderId;
}
