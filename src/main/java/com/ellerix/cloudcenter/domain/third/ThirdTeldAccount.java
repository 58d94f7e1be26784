/*
 * Maps a row of ice_third_teld_account through MyBatis-Plus, holding one operator's id and secret
 * with a signing key and AES key and spec, all stored as plain strings.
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
@TableName("`ice_third_teld_account`")
public class ThirdTeldAccount implements Serializable {

    @TableId("`id`")
    protected Long id;

    @TableField("`operator_id`")
    protected String operatorId;

    @TableField("`operator_secret`")
    protected String operatorSecret;

    @TableField("`sign_key`")
    protected String signKey;

    @TableField("`aes_key`")
    protected String aesKey;

    @TableField("`aes_spec`")
    protected String aesSpec;

    @TableField("`create_time`")
    protected Date createTime;
}
