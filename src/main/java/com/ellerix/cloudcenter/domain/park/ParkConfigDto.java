package com.ellerix.cloudcenter.domain.park;

/**
 * 车场配置返回对象. ParkConfigServiceImpl fills it with BeanUtils.copyProperties from a
 * ParkConfig, so it carries the same properties.
 */
public class ParkConfigDto extends com.ellerix.cloudcenter.domain.entity.park.ParkConfig {

    private static final long serialVersionUID = 1L;
}
