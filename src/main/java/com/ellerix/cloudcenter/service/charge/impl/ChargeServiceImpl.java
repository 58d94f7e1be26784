/*
 * Looks up parking charge rules through one DAO per rule kind and wraps each result in an
 * ObjectResponse for callers of ChargeService. Each lookup is a single DAO query, and no mutable
 * state is shared between calls. A null or empty result becomes an error response carrying "404"
 * rather than an empty success. Park-level and region-level lookups return config rows, while the
 * billtypecode-keyed lookups fetch the detail of one billing scheme, so a caller can read a config
 * first and then use its bill type code to pick the matching detail method.
 */
package com.ellerix.cloudcenter.service.charge.impl;

import com.ellerix.cloudcenter.api.ChargeService;
import com.ellerix.cloudcenter.dao.charge.Charge24chargeDao;
import com.ellerix.cloudcenter.dao.charge.Charge24chargeSetDao;
import com.ellerix.cloudcenter.dao.charge.ChargeDaynightDao;
import com.ellerix.cloudcenter.dao.charge.ChargeDyrationDao;
import com.ellerix.cloudcenter.dao.charge.ChargeNaturaldayDao;
import com.ellerix.cloudcenter.dao.charge.ChargeOnceDao;
import com.ellerix.cloudcenter.dao.park.ParkChargeconfigDao;
import com.ellerix.cloudcenter.dao.park.RegionChargeconfigDao;
import com.ellerix.cloudcenter.domain.charge.Charge24charge;
import com.ellerix.cloudcenter.domain.charge.Charge24chargeSet;
import com.ellerix.cloudcenter.domain.charge.ChargeDaynight;
import com.ellerix.cloudcenter.domain.charge.ChargeDyration;
import com.ellerix.cloudcenter.domain.charge.ChargeNaturalday;
import com.ellerix.cloudcenter.domain.charge.ChargeOnce;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.RegionChargeconfig;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChargeServiceImpl implements ChargeService {

    private static final Logger log = LoggerFactory.getLogger(ChargeServiceImpl.class);

    @Autowired
    private ParkChargeconfigDao parkChargeconfigDao;
    @Autowired
    private ChargeNaturaldayDao chargeNaturaldayDao;
    @Autowired
    private ChargeDaynightDao chargeDaynightDao;
    @Autowired
    private Charge24chargeDao charge24chargeDao;
    @Autowired
    private Charge24chargeSetDao charge24chargeSetDao;
    @Autowired
    private ChargeOnceDao chargeOnceDao;
    @Autowired
    private ChargeDyrationDao chargeDyrationDao;


    @Autowired
    private RegionChargeconfigDao regionChargeconfigDao;


    /**
     * The id is passed to the region query as given. A list with at least one row is a success;
     * null or empty gives the "404" error.
     */
    public ObjectResponse<List<RegionChargeconfig>> getRegionConfigs(Long parkId) {
        List<RegionChargeconfig> parkChargeconfigs = regionChargeconfigDao.selectByRegionId(parkId);
        if (parkChargeconfigs != null && parkChargeconfigs.size() > 0) {
            return ResponseUtils.returnSuccessResponse(parkChargeconfigs);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Loads every config of the park and returns the first one whose bill type code equals
     * billCode, scanning in the order the DAO returns them. With duplicate codes the earliest row
     * wins. A null billCode matches nothing, because equals is called on the stored code, so the
     * method falls through to the "404" error.
     */
    public ObjectResponse<ParkChargeconfig> getConfigsBycode(Long parkId,String billCode) {
        //查询车场所以配置
        List<ParkChargeconfig> parkChargeconfigs=parkChargeconfigDao.selectAllCofigs(parkId);
        for (int i=0;i<parkChargeconfigs.size();i++){
            ParkChargeconfig parkChargeconfig=parkChargeconfigs.get(i);
            if (parkChargeconfig.getBilltypecode().equals(billCode)){
                return ResponseUtils.returnSuccessResponse(parkChargeconfig);
            }
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Unlike getConfigsBycode, this uses selectByParkId rather than selectAllCofigs, and it
     * reports an empty list as the "404" error.
     */
    public ObjectResponse<List<ParkChargeconfig>> getConfigs(Long parkId) {
        List<ParkChargeconfig> parkChargeconfigs = parkChargeconfigDao.selectByParkId(parkId);
        if (parkChargeconfigs != null && parkChargeconfigs.size() > 0) {
            return ResponseUtils.returnSuccessResponse(parkChargeconfigs);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * The natural-day, day-night and 24-hour lookups share one shape: a single row keyed by bill
     * type code, with null mapped to the "404" error.
     */
    @Override
    public ObjectResponse<ChargeNaturalday> getNaturalday(String billtypecode) {
        ChargeNaturalday chargeNaturalday = chargeNaturaldayDao.selectByCode(billtypecode);
        if (chargeNaturalday != null) {
            return ResponseUtils.returnSuccessResponse(chargeNaturalday);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse<ChargeDaynight> getDaynight(String billtypecode) {
        ChargeDaynight chargeDaynight = chargeDaynightDao.selectByCode(billtypecode);
        if (chargeDaynight != null) {
            return ResponseUtils.returnSuccessResponse(chargeDaynight);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse<Charge24charge> get24Hours(String billtypecode) {
        Charge24charge charge24charge = charge24chargeDao.selectByCode(billtypecode);
        if (charge24charge != null) {
            return ResponseUtils.returnSuccessResponse(charge24charge);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * The 24-hour scheme's set rows come back as a list, and an empty list counts as not found,
     * just like null.
     */
    public ObjectResponse<List<Charge24chargeSet>> get24HoursSet(String billtypecode) {
        List<Charge24chargeSet> list = charge24chargeSetDao.selectByCode(billtypecode);
        if (list != null && list.size() > 0) {
            return ResponseUtils.returnSuccessResponse(list);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * dayornightfeemark is passed to the DAO together with the code, so the same bill type code
     * can yield a different row per flag value.
     */
    public ObjectResponse<ChargeOnce> getOnce(String billtypecode, int dayornightfeemark) {
        ChargeOnce chargeOnce = chargeOnceDao.selectByCode(billtypecode, dayornightfeemark);
        if (chargeOnce != null) {
            return ResponseUtils.returnSuccessResponse(chargeOnce);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * isStep and dayornightfeemark are passed unchanged to the DAO alongside the code. Any
     * non-empty list is returned whole, in DAO order.
     */
    public ObjectResponse<List<ChargeDyration>> getDyration(String billtypecode, int isStep, int dayornightfeemark) {
        List<ChargeDyration> chargeDyrations = chargeDyrationDao.selectByCode(billtypecode, isStep, dayornightfeemark);
        if (chargeDyrations != null && chargeDyrations.size() > 0) {
            return ResponseUtils.returnSuccessResponse(chargeDyrations);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Returns the DAO row itself with no response wrapper, so a missing id reaches the caller as
     * whatever the DAO yields rather than as a "404" response.
     */
    public ParkChargeconfig getParkChargeConfigById(Integer id) {
        return parkChargeconfigDao.selectByPrimaryKey(id);
    }
}
