/*
 * Declares a paged list of VIP purchase records, filtered only by purchase type, with no park or
 * plate argument.
 */
package com.ellerix.cloudcenter.api.parkvip;

import com.ellerix.cloudcenter.domain.parkvip.VipBuyerRecordDto;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;

public interface IVipBuyerRecordService {

    ObjectResponse<Page<VipBuyerRecordDto>> getVipRecordList(Integer pageNum, Integer pageSize, Integer buyType);
}
