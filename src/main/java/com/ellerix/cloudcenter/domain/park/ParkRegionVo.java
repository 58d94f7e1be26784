/*
 * Describes one parking region by code, name, total spaces and free spaces; Lombok supplies
 * accessors, a builder, and no-argument and all-argument constructors.
 */
package com.ellerix.cloudcenter.domain.park;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ParkRegionVo implements Serializable {
    /** 分区编号 */
    private String regionCode;
    /** 分区名称 */
    private String regionName;
    /** 分区总停车数 */
    private Integer regionTotalNum;
    /** 分区剩余停车数 */
    private Integer regionFreeSpace;
}
