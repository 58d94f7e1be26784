package com.ellerix.cloudcenter.rpc.api.order;

import com.ellerix.cloudcenter.rpc.domain.param.ShamPlateParam;
import com.ellerix.park.domain.entity.ShamPlate;

import java.util.List;

/**
 * 误识流水相关接口
 *
 */
public interface ShamPlateApi {

    /**
     * 查询 误识流水列表
     *
     * @param shamPlateParam 查询条件
     * @return 误识流水列表
     */
    List<ShamPlate> getShamPlateList(ShamPlateParam shamPlateParam);
}
