/*
 * Exposes one lookup that returns the open-reason entries as value/text dictionary items inside an
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface DictionaryItemService {

    ObjectResponse<List<DictionaryItemDto>> getOpenReasonList();
}

