package com.ellerix.cloudcenter.api.catched;

import com.ellerix.cloudcenter.domain.catched.NoplateRecord;

import java.util.List;

/**
 * Most methods take a whole NoplateRecord as their query or update argument. selectById uses a
 * String id, and updateNoplateRecord receives orderId as a separate String.
 */
public interface NoplateRecordService {

    /**
     * 根据微信唯一识别码获取车牌号
     * @param record
     * @return
     */
    String selectPlateByUnionId(NoplateRecord record);

    /**
     * 更新无牌车缓存信息
     * @param record
     * @return
     */
    int update(NoplateRecord record);

    /**
     * 保存无牌车缓存信息
     * @param record
     * @return
     */
    NoplateRecord insert(NoplateRecord record);

    /**
     * 根据ID获取无牌车缓存信息
     * @param id
     * @return
     */
    NoplateRecord selectById(String id);

    /**
     * 修改无牌车缓存信息，根据ID
     * @param record
     * @return
     */
    int updateById(NoplateRecord record);

    /**
     * 按条件查询无牌车缓存信息列表
     * @param record
     * @return
     */
    List<NoplateRecord> selectList(NoplateRecord record);

    /**
     * 获取无牌车缓存信息一条，自动限制只取一条
     * @param record
     * @return
     */
    NoplateRecord selectLimitOne(NoplateRecord record);

    /**
     * 更新无牌车缓存信息
     * @param record
     * @param orderId
     * @return
     */
    int updateNoplateRecord(NoplateRecord record, String orderId);
}
