/*
 * Declares a lookup of one OrderModifyRecord by Long id on top of the operations inherited from
 * BaseDao.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.commonbase.dao.BaseDao;
import com.ellerix.commonbase.domain.OrderModifyRecord;

/**
 * <p>
 * 订单修改记录 Mapper 接口
 * </p>
 *
 */
public interface OrderModifyRecordDao extends BaseDao<OrderModifyRecord> {

    OrderModifyRecord selectById(Long id);

}
