/*
 * Extends the generic IBaseService for VipRegion records. It adds Long-keyed get, add, modify and
 * remove operations with Boolean results, and lookups that tie regions to an Integer VIP type id.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.fee.domain.entity.vip.VipRegion;

import java.util.List;

/*
 *
 * 这是一个vipRegion的service类
 */
public interface VipRegionService extends IBaseService<VipRegion> {

    VipRegion getVipRegionById(Long fidkey);

    Boolean addVipRegion(VipRegion record);

    Boolean modifyVipRegion(VipRegion record);

    Boolean removeVipRegionById(Long fidkey);

    List<VipRegion> getVipRegionsListByVipTypeId(Integer vipTypeId);

    VipRegion getOneByVipTypeIdAndRegionId(Integer vipTypeId, Long regionId);
}
