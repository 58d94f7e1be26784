/*
 * Serializable data holder for one parking-lot channel; Lombok @Data generates its accessors, and
 * the Swagger position values 1 to 7 order the properties in API docs.
 */
package com.ellerix.cloudcenter.domain.park;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 描述: 通道信息
 *
 */
@Data
public class ParkChannelInfo implements Serializable {

    @ApiModelProperty(value = "车场名称", required = true, example = "test001", position = 1)
    private String parkName;

    @ApiModelProperty(value = "通道编码", required = true, example = "123451", position = 2)
    private String channelCode;

    @ApiModelProperty(value = "通道名称", required = true, example = "出1", position = 3)
    private String channelName;

    /**
     * 1 marks an entrance and 2 an exit.
     */
    @ApiModelProperty(value = "通道类型，1入口 2出口", required = true, example = "1", position = 4)
    private Integer inandoutType;

    @ApiModelProperty(value = "通道类型，1入口 2出口", required = true, example = "1", position = 5)
    private String regionCode;

    /**
     * The annotation says the default is 1, but the field has no initializer, so it stays null
     * until set.
     */
    @ApiModelProperty(value = "是否是主通道，1=是0=否，默认为1", required = true, example = "1", position = 6)
    private Integer isMaster;

    @ApiModelProperty(value = "是否收费 1=是 0=否", required = true, example = "1", position = 7)
    private Integer isFee;

}
