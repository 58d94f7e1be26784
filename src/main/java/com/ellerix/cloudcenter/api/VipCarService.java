/*
 * Declares VIP car lookups: the valid or recent VIP type for a park and plate, operator records,
 * valid VIP entries per park, and type, info-detail and plate lookups by id.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.VipInfoDetail;
import com.ellerix.cloudcenter.api.response.VipInfoDto;
import com.ellerix.cloudcenter.api.response.VipTypeDto;
import com.ellerix.cloudcenter.domain.vip.VipPlate;
import com.ellerix.cloudcenter.domain.vip.VipRecord;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface VipCarService {

    /**
     * getValidVipCar and getRecentVipCar take identical arguments and both return a VipType,
     * differing only by name.
     */
    ObjectResponse<VipType> getValidVipCar(Long parkId, String respPlateNum);

    ObjectResponse<VipType> getRecentVipCar(Long parkId, String respPlateNum);

    ObjectResponse<VipRecord> getOperatorRecordById(Long id);

    ObjectResponse<List<VipInfoDto>> getValidByParkId(Long parkId);

    ObjectResponse<VipTypeDto> getVipTypeById(Integer typeId);

    /**
     * The ids here are a primitive int and, for plates, a primitive long, unlike the boxed Long
     * and Integer ids above.
     */
    ObjectResponse<VipInfoDetail> getVipInfoDetailById(int id);

    ObjectResponse<List<VipPlate>> getVipPlatesByInfoId(long id);
}
