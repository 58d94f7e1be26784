/*
 * Saves an entry record either with a string-carrying response or asynchronously, where the caller
 * receives no result.
 */
package com.ellerix.cloudcenter.api.record;

import com.ellerix.cloudcenter.domain.record.EnterRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface EnterRecordService {

     /**
     * description: 保存入场记录信息
     */
    ObjectResponse<String> saveRecord(EnterRecord enterRecord);

    void saveRecordAsync(EnterRecord enterRecord);

}
