/*
 * Maps one row of ice_park_remoteconfig; with no @TableField, fields map by MyBatis-Plus default
 * column naming.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

@Data
@TableName("`ice_park_remoteconfig`")
public class ParkRemoteConfig {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId
    private Integer id;

    private Long parkId;

    private Integer enexType;

    private String keyName;

    private Integer remoteVal;
}
