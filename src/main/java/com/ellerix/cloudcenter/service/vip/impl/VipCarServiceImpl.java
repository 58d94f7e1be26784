/*
 * Answers VIP queries for a park through three DAOs: the VIP type of a plate's current or latest
 * membership, a VIP operation record, the park's valid memberships, a type by id, and one
 * membership's detail with its type name. Both plate lookups go through getVipType, which turns a
 * membership into its VipType with a second DAO call. Every answer is built with ResponseUtils.
 */
package com.ellerix.cloudcenter.service.vip.impl;

import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.response.VipInfoDetail;
import com.ellerix.cloudcenter.api.response.VipInfoDto;
import com.ellerix.cloudcenter.api.response.VipTypeDto;
import com.ellerix.cloudcenter.dao.vip.VipInfoDao;
import com.ellerix.cloudcenter.dao.vip.VipRecordDao;
import com.ellerix.cloudcenter.dao.vip.VipTypeDao;
import com.ellerix.cloudcenter.domain.vip.VipInfo;
import com.ellerix.cloudcenter.domain.vip.VipPlate;
import com.ellerix.cloudcenter.domain.vip.VipRecord;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * VIP 车: the VIP type of a plate's membership in a park. Success ("200") carries the VipType;
 * a plate without one gets "404".
 */
@Service("vipCarService")
public class VipCarServiceImpl implements VipCarService {

    @Autowired
    private VipInfoDao vipInfoDao;
    @Autowired
    private VipTypeDao vipTypeDao;
    @Autowired
    private VipRecordDao vipRecordDao;

    /**
     * 当前有效的会员车 (the membership valid now)
     */
    @Override
    public ObjectResponse<VipType> getValidVipCar(Long parkId, String respPlateNum) {
        return getVipType(vipInfoDao.selectExpirationDateByPlateNum(parkId, respPlateNum));
    }

    /**
     * 最近的会员信息, also when it has expired since
     */
    @Override
    public ObjectResponse<VipType> getRecentVipCar(Long parkId, String respPlateNum) {
        return getVipType(vipInfoDao.selectRecentVipCarByPlateNum(parkId, respPlateNum));
    }

    /**
     * Answers "404" both when no membership was found and when its type id matches no type, so
     * callers cannot tell the two cases apart. getVipTypeId() must be non-null, since intValue()
     * is called on it.
     */
    private ObjectResponse<VipType> getVipType(VipInfo vipInfo) {
        if (vipInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        VipType vipType = vipTypeDao.selectByPrimaryKey(vipInfo.getVipTypeId().intValue());
        if (vipType == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(vipType);
    }

    @Override
    public ObjectResponse<VipRecord> getOperatorRecordById(Long id) {
        // The Long id is narrowed to int. Values above Integer.MAX_VALUE wrap; for example,
        // 2147483648L becomes -2147483648.
        VipRecord vipRecord = vipRecordDao.selectByPrimaryKey(id.intValue());
        if (vipRecord == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(vipRecord);
    }

    @Override
    public ObjectResponse<List<VipInfoDto>> getValidByParkId(Long parkId) {
        // The DAO result is wrapped as it is, so a park with no valid memberships still answers
        // "200".
        return ResponseUtils.returnSuccessResponse(vipInfoDao.selectValidByParkId(parkId));
    }

    @Override
    public ObjectResponse<VipTypeDto> getVipTypeById(Integer typeId) {
        // Unlike the plate lookups, this reads the DTO form of the type directly, with no
        // membership in between.
        VipTypeDto vipTypeDto = vipTypeDao.selectById(typeId);
        if (vipTypeDto == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(vipTypeDto);
    }

    @Override
    public ObjectResponse<VipInfoDetail> getVipInfoDetailById(int id) {
        VipInfo vipInfo = vipInfoDao.selectByPrimaryKey(id);
        if (vipInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        VipInfoDetail vipInfoDetail = new VipInfoDetail();
        BeanUtils.copyProperties(vipInfo, vipInfoDetail);
        // A missing type only leaves the type name unset: the detail is still returned with "200",
        // unlike getVipType, which answers "404".
        VipType vipType = vipTypeDao.selectByPrimaryKey(vipInfo.getVipTypeId().intValue());
        if (vipType != null) {
            vipInfoDetail.setVipTypeName(vipType.getName());
        }
        return ResponseUtils.returnSuccessResponse(vipInfoDetail);
    }

    /**
     * Nothing in this program calls it, and VipPlateDao has no lookup by VIP id.
     */
    @Override
    public ObjectResponse<List<VipPlate>> getVipPlatesByInfoId(long id) {
        return ResponseUtils.returnErrorResponse("500", "云中心不提供该接口");
    }
}
