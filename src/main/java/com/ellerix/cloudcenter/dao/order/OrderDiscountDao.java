/*
 * MyBatis mapper for OrderDiscount rows, extending the commonbase BaseDao. Each added method runs
 * the mapped statement named after it, reading named values through its @Param keys or, for
 * updateStatus, the properties of the OrderDiscountQuery. It covers a status update, per-order
 * lookups by status or type, a merchant record list over a date range, and a per-order total.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.api.response.OrderDiscountDto;
import com.ellerix.cloudcenter.domain.order.query.OrderDiscountQuery;
import com.ellerix.commonbase.dao.BaseDao;
import com.ellerix.commonbase.domain.OrderDiscount;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderDiscountDao extends BaseDao<OrderDiscount> {
    /**
     * updateStatus
     * 
     * @param orderDiscountQuery
     * @return
     */
    int updateStatus(OrderDiscountQuery orderDiscountQuery);

    /**
     * findDiscountRecords
     * 
     * @param merchantId
     * @param fromDate
     * @param endDate
     * @return
     */
    List<OrderDiscountDto> findDiscountRecords(
            @Param("merchantId") Long merchantId, @Param("from") Date fromDate,
            @Param("to") Date endDate);

    /**
     * selectByOrderNum
     * 
     * @param orderNum
     * @param status
     * @return
     */
    List<OrderDiscount> selectByOrderNum(@Param("orderNum") String orderNum, @Param("status") Integer status);

    /**
     * 根据订单类型查优惠券记录
     * 
     * @param orderNum
     * @param parkId
     * @param type
     * @param status
     * @return
     */
    List<OrderDiscount> selectByType(@Param("orderNum") String orderNum, @Param("parkId") Long parkId, @Param("type") Integer type,@Param("status")Integer status);

    /**
     * The boxed Double lets a null result reach the caller, who must allow for it before unboxing.
     * This Integer from is bound under the key from, the same key findDiscountRecords uses for a
     * Date.
     */
    Double sumDiscount(@Param("orderNum") String orderNum, @Param("parkId") Long parkId, @Param("from") Integer from, @Param("status") Integer status);
}
