/*
 * Repository for OrderSonEnexRecord that adds an update by id and a single-record lookup keyed by
 * record type, order number and park to BaseDao.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.OrderSonEnexRecord;
import com.ellerix.commonbase.dao.BaseDao;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderSonEnexDao extends BaseDao<OrderSonEnexRecord> {
    int updateById(OrderSonEnexRecord orderSonEnexRecord);
    OrderSonEnexRecord selectRecord(@Param("recordType")int recordType, @Param("orderNum")String orderNum, @Param("parkId")Long parkId);

}
