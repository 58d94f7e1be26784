/*
 * Maps a row of ice_third_teld_park through MyBatis-Plus, linking a local park, by numeric id and
 * code, to an external string stationId under a numeric configId.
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
@TableName("`ice_third_teld_park`")
public class ThirdTeldPark implements Serializable {

    @TableId("`id`")
    protected Long id;

    @TableField("`park_id`")
    protected Long parkId;

    @TableField("`park_code`")
    protected String parkCode;

    @TableField("`config_id`")
    protected Long configId;

    @TableField("`station_id`")
    protected String stationId;

    @TableField("`create_time`")
    protected Date createTime;
}
