package com.ellerix.cloudcenter.api.call;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.call.CallMobilePark;

/**
 * Save, update and single lookup of CallMobilePark. getOne takes an entity as its query instead of
 * an id.
 */
public interface ICallMobileParkService {

    /**
     * 新增
     * @param callMobilePark
     * @return
     */
    ObjectResponse<CallMobilePark> save(CallMobilePark callMobilePark);

    /**
     * 编辑
     * @param callMobilePark
     * @return
     */
    ObjectResponse<CallMobilePark> update(CallMobilePark callMobilePark);

    /**
     * 查询单个
     * @param callMobilePark
     * @return
     */
    ObjectResponse<CallMobilePark> getOne(CallMobilePark callMobilePark);
}
