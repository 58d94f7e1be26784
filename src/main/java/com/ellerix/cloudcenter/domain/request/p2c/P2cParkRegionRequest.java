package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 发送停车场小区信息
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class P2cParkRegionRequest implements Serializable {
	/**
     * 小区ID
     * 0表示顶级小区
     */
    private Long regionId;

    /**
     * 小区名称
     */
    private String regionName;

    /**
     * 类型 0-未知，1-小区，2-楼栋，3-单位，4-楼层
     */
    private Integer regionType;

    /**
     * 所属父小区分类id，如果没有则默认0
     */
    private Long parentRegionId;
}
