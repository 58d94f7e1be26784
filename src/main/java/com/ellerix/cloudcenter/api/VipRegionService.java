/*
 * Declares one lookup that returns the VipRegion list for a primitive int VIP id.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.vip.VipRegion;

import java.util.List;

/**
 * 车位限制服务
 */
public interface VipRegionService  {

    List<VipRegion> getVipRegionsListByVipId(int vipId);
}
