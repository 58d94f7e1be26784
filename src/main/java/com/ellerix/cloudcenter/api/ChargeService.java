/*
 * Gives read access to park charging schemes. The park-level lookups take a park id and return
 * scheme configurations. Each scheme type (natural day, day/night, 24-hour periods, segmented once
 * and duration) is fetched by a string id. Every result is wrapped in ObjectResponse except
 * getParkChargeConfigById, which returns the entity directly.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.charge.Charge24charge;
import com.ellerix.cloudcenter.domain.charge.Charge24chargeSet;
import com.ellerix.cloudcenter.domain.charge.ChargeDaynight;
import com.ellerix.cloudcenter.domain.charge.ChargeDyration;
import com.ellerix.cloudcenter.domain.charge.ChargeNaturalday;
import com.ellerix.cloudcenter.domain.charge.ChargeOnce;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.RegionChargeconfig;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

/**
 * @ClassName ChargeService.java
 * @Description 计费方案服务接口
 */
public interface ChargeService {

    /**
     * 获取所有分时段的收费方案
     *
     */
    ObjectResponse<List<RegionChargeconfig>> getRegionConfigs(Long parkId);

    /**
     * Fetches one park charge configuration by the park id together with a string id.
     * getParkChargeConfigById instead takes an Integer and returns no ObjectResponse wrapper.
     */
    ObjectResponse<ParkChargeconfig> getConfigsBycode(Long parkId, String id);

    /**
     * 获取所有的收费方案(包括分时段)
     *
     */
    ObjectResponse<List<ParkChargeconfig>> getConfigs(Long parkId);

    /**
     * 按自然日收费表
     *
     */
    ObjectResponse<ChargeNaturalday> getNaturalday(String id);

    /**
     * 日夜收费方案
     */
    ObjectResponse<ChargeDaynight> getDaynight(String id);

    /**
     * 计费时段2
     */
    ObjectResponse<Charge24charge> get24Hours(String id);

    /**
     * 计费时段2设置
     */
    ObjectResponse<List<Charge24chargeSet>> get24HoursSet(String id);

    /**
     * 分段计费表
     */
    ObjectResponse<ChargeOnce> getOnce(String id, int parkingType);

    /**
     * 分段计费设置
     */
    ObjectResponse<List<ChargeDyration>> getDyration(String ids, int parkingType, int duration);

    /**
     * Returns the bare entity rather than an ObjectResponse, so callers of this lookup get no
     * response status wrapper.
     */
    ParkChargeconfig getParkChargeConfigById(Integer id);

}
