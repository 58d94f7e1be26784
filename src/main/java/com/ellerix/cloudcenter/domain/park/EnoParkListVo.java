/*
 * Holds one row of a car park list as an API model: code, name, coordinates, and total and free
 * space counts, with Swagger annotations setting each field's description, example and position.
 * Lombok generates the accessors, builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.park;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 车场列表模型
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EnoParkListVo implements Serializable {

    @ApiModelProperty(value = "车场code", required = true, example = "P100474851", position = 1)
    private String parkCode;

    @ApiModelProperty(value = "车场名称", required = true, example = "测试车场10000", position = 2)
    private String parkName;

    /**
     * Latitude and longitude are kept as strings, and the class does no parsing or range check on
     * them.
     */
    @ApiModelProperty(value = "纬度", required = true, example = "1.244", position = 3)
    private String lat;

    @ApiModelProperty(value = "经度", required = true, example = "12.244", position = 4)
    private String lng;

    /**
     * required = true only marks the Swagger docs; counts are boxed Integers and stay null if a
     * builder or the no-argument constructor leaves them unset.
     */
    @ApiModelProperty(value = "总车位数", required = true, example = "1000", position = 5)
    private Integer totalNum;

    @ApiModelProperty(value = "空车位数", required = true, example = "500", position = 6)
    private Integer freeSpace;
}
