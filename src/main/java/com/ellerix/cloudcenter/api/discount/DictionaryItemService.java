/*
 * Declares dictionary item lookups: a park's open reason list, every item of one dictionary type,
 * and a single item picked by type, item code and park ID, each result wrapped in an
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api.discount;

import com.ellerix.cloudcenter.domain.response.DictionaryItemDto;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

public interface DictionaryItemService {


    /**
     * 获取开单原因列表
     *
     * @param parkId 车场ID
     */
    ObjectResponse<List<DictionaryItemDto>> getOpenReasonList(Integer parkId);

    /**
     * 根据 字典类型 获取字典列表
     */
    ObjectResponse<List<DictionaryItemDto>> findListByTypeId(Integer typeId);

    /**
     * 根据 字典类型 字典码 获取字典值
     */
    ObjectResponse<DictionaryItemDto> findOneItem(Integer typeId, String itemCode, Integer parkId);

}
