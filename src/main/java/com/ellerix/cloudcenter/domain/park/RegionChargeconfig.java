package com.ellerix.cloudcenter.domain.park;

/**
 * 区域计费配置: the ice_region_chargeconfig row of 002's entity, under the name the services use.
 */
public class RegionChargeconfig extends com.ellerix.cloudcenter.domain.entity.park.RegionChargeconfig {

    private static final long serialVersionUID = 1L;
}
