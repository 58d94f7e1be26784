/*
 * Maps a row of ice_push_record through MyBatis-Plus, tracking a pushed message by msgId and group
 * with an attempt count, a result code and a description. Backticks quote the MySQL table and
 * column names.
 */
package com.ellerix.cloudcenter.domain.third;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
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
@TableName("`ice_push_record`")
public class PushRecord implements Serializable {

    /**
     * Codes for pushResult; the field is a plain Integer, so nothing limits it to these three
     * values.
     */
    public final static int PUSH_RESULT_NEW = 0;//新建
    public final static int PUSH_RESULT_FAILED = -1;//失败
    public final static int PUSH_RESULT_SUCCESS = 1;//成功

    @TableId("`id`")
    protected Long id;

    @TableField("`msg_id`")
    protected String msgId;

    @TableField("`push_group`")
    protected String pushGroup;

    @TableField("`push_count`")
    protected Integer pushCount;

    @TableField("`push_result`")
    protected Integer pushResult;

    @TableField("`push_desc`")
    protected String pushDesc;

    @TableField("`remark`")
    protected String remark;

    /**
     * With updateStrategy NEVER, MyBatis-Plus entity updates leave this column out of the SET
     * clause.
     */
    @TableField(value = "`create_time`", updateStrategy = FieldStrategy.NEVER)
    protected Date createTime;

    @TableField(value = "`update_time`", updateStrategy = FieldStrategy.NEVER)
    protected Date updateTime;

    /**
     * Lombok skips generating this setter because one is declared, so a 250-character remark is
     * stored as its first 200 characters, and null passes through unchanged.
     */
    public void setRemark(String remark) {
        //超过200个字符时截取后存入
        if (null != remark && remark.length() > 200) {
            remark = remark.substring(0, 200);
        }
        this.remark = remark;
    }
}
