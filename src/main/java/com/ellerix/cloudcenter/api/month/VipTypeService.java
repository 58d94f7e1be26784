/*
 * Declares VipType lookups by id, by park, or by park and name, plus writes that handle a type
 * together with its VipRegion collection.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.vip.VipRegion;

import java.util.Collection;
import java.util.List;

public interface VipTypeService {

    /**
     * 根据id获取vipType
     * @param id
     * @return
     */
    ObjectResponse<VipTypeDto> getVipTypeById(Integer id);

    /**
     * 根据停车场id获取vipType
     * @param parkId
     * @return
     */
    ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId);

    /**
     *  根据停车场Id和名称获取
     *
     */
    ObjectResponse<VipType> getVipTypeByParkIdAndName(Long parkId, String name);

    ObjectResponse<VipType> addVipTypeWithRegion(VipType vipType, Collection<VipRegion> regions);

    /**
     * The update takes its collection as addRegions, while creation takes regions; both return the
     * VipType wrapped in ObjectResponse.
     */
    ObjectResponse<VipType> updateVipTypeWithRegion(VipType vipType, Collection<VipRegion> addRegions);

    ObjectResponse<Boolean> deleteVipTypeById(Integer vipTypeId);
}
