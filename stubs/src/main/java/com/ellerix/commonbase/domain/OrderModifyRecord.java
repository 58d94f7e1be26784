// Stand-in for the maker's commonbase library: a correction of an order's plate or car type.
package com.ellerix.commonbase.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("ice_order_modify_record")
public class OrderModifyRecord implements Serializable {

    @TableId(type = IdType.AUTO)
    protected Long id;

    protected String orderNum;

    protected Long parkId;

    protected Integer action;

    /** 1修正车牌 2修正车型 */
    protected Integer correctType;

    protected String beforeModify;

    protected String afterModify;

    protected String beforeCardesc;

    protected String afterCardesc;

    /** yyyy-MM-dd HH:mm:ss */
    protected String modifyTime;
}
