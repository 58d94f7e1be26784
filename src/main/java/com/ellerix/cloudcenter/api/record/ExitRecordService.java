/*
 * Matches the entry-record contract for exit records: a save that returns a response and a void
 * asynchronous save.
 */
package com.ellerix.cloudcenter.api.record;

import com.ellerix.cloudcenter.domain.record.ExitRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface ExitRecordService {

     /**
     * description: 保存出场记录信息
     */
    ObjectResponse<String> saveRecord(ExitRecord exitRecord);

	void saveRecordAsync(ExitRecord exitRecord);
}
