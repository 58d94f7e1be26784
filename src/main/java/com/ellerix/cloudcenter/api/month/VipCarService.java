/*
 * Declares VIP-car operations: resolving a VipType for a plate at a park and channel, listing cars
 * by park, union ids or type, and managing VipType, VipInfo, VipPlate and VipRecord data. Most
 * writes report success as ObjectResponse<Boolean>, while saveVipInfoWithPlates and
 * deleteVipInfoOrPlates take an info record together with plate collections.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.domain.response.VipInfoDto;
import com.ellerix.cloudcenter.domain.response.VipTypeDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.entity.vip.VipPlate;
import com.ellerix.fee.domain.entity.vip.VipRecord;
import com.ellerix.fee.domain.vo.VipInfoDetail;

import java.util.Collection;
import java.util.List;

public interface VipCarService {

    /**
     * 获取有效的VIP车辆
     * @param parkId
     * @param plateNum
     * @return
     */
    ObjectResponse<VipType> getValidVipCar(Long parkId, String plateNum, Long channelId);

    /**
     * 获取最近到期VIP车辆
     * @param parkId
     * @param plateNum
     * @return
     */
    ObjectResponse<VipType> getRecentVipCar(Long parkId, String plateNum, Long channelId);

    /**
     * 获取vip记录
     * @param recordId
     * @return
     */
    ObjectResponse<VipRecord> getOperatorRecordById(Long recordId);

    /**
     * 根据停车场ID查找未到期vip车辆
     * @param parkId
     * @return
     */
    ObjectResponse<List<VipInfoDto>> getValidByParkId(Long parkId);

    /**
     * 根据唯一码查找未到期vip车辆
     * @param unionIds
     * @return
     */
    ObjectResponse<List<VipInfoDto>> getValidByIds(List<String> unionIds);

    ObjectResponse<VipTypeDto> getVipTypeById(Integer vipTypeId);

    /**
     * Takes a primitive int id, unlike the Integer ids used elsewhere in this interface.
     */
    ObjectResponse<VipInfoDetail> getVipInfoDetailById(int id);

    ObjectResponse<List<VipPlate>> getVipPlatesByInfoId(Integer infoId);

    ObjectResponse<List<Long>> getRecordIdListByIds(List<Long> ids);

    ObjectResponse<List<VipTypeDto>> getVipTypeByParkId(Long parkId);

    ObjectResponse<VipType> getVipFeeTypeByParkId(Long parkId);

    ObjectResponse<Boolean> addVipType(VipType vipType);

    ObjectResponse<VipInfo> getVipInfoByParkIdAndTypeId(Long parkId, Integer vipTypeId);

    ObjectResponse<Boolean> addVipInfo(VipInfo insertVipInfo);

    ObjectResponse<Boolean> addVipRecord(VipRecord insertRecord);

    ObjectResponse<Boolean> updateVipInfo(VipInfo vipInfo);

    /**
     * Unlike most methods here, returns a plain list; remove is passed as an Integer filter.
     */
    List<VipRecord> getVipRecordsByVipId(Integer id, Integer remove);

    ObjectResponse<List<VipInfoDto>> getValidByParkIdAndTypeId(Long parkId, Long typeId);

    /**
     * Takes an int fixTime and separate plate and plate-detail collections alongside the info
     * record, and returns the saved VipInfo wrapped in ObjectResponse.
     */
    ObjectResponse<VipInfo> saveVipInfoWithPlates(VipInfo vipInfo, Collection<VipPlate> plates, int fixTime, Collection<VipPlateDetail> vipPlateDetails);

    /**
     * Takes a primitive vipInfoId and a plate-detail collection, and returns an Integer wrapped in
     * ObjectResponse.
     */
    ObjectResponse<Integer> deleteVipInfoOrPlates(int vipInfoId, Collection<VipPlateDetail> vipPlateDetailList);

}
