package com.ellerix.cloudcenter.domain.park;

/**
 * 车场配置: the ice_park_config row of 002's entity, under the name the services use.
 */
public class ParkConfig extends com.ellerix.cloudcenter.domain.entity.park.ParkConfig {

    private static final long serialVersionUID = 1L;
}
