package com.ellerix.cloudcenter.domain.park.query;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * @Description: 查询各个停车场距离 *param*
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ParkDistanceParam implements Serializable {
    /**
     * 停车场名称
     */
    protected String parkName;
    /**
     * 中心经度
     */
    protected Double longitude;
    /**
     * 中心纬度
     */
    protected Double latitude;
    /**
     * 最大公里
     */
    protected Double maxDistance;
}
