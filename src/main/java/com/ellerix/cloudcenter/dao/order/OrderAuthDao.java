/*
 * MyBatis mapper for OrderAuthInfo records. It writes and updates records, fetches one by order
 * number and status or by auth number, and lists or counts records for a park, a String time range
 * and a list of statuses.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.OrderAuthInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderAuthDao {
    int updateOrderAuth(OrderAuthInfo authInfo);

    int insert(OrderAuthInfo param);

    /**
     * Because this returns a single object, MyBatis throws if the statement yields more than one
     * row and returns null when it yields none. The same holds for selectByAuthNum.
     */
    OrderAuthInfo selectByOrderNum(@Param("orderNum") String orderNum,
                                   @Param("status") Integer status);

    OrderAuthInfo selectByAuthNum(@Param("authNum") String authNum);

    List<OrderAuthInfo> selectAuthRecords(@Param("parkId") String parkId,
                                          @Param("startTime") String startTime,
                                          @Param("endTime") String endTime,
                                          @Param("status") List<Integer> status);

    /**
     * Takes the same parameters and keys as selectAuthRecords. The primitive int return means
     * MyBatis throws instead of returning if the statement yields null.
     */
    int countAuthRecords(@Param("parkId") String parkId,
                         @Param("startTime") String startTime,
                         @Param("endTime") String endTime,
                         @Param("status") List<Integer> status);

}
