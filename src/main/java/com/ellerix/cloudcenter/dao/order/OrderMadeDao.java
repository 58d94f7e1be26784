/*
 * Mapper whose two statements list and count OrderAuthInfo records for a park, a String time range
 * and a list of statuses. It is its own MyBatis namespace, separate from OrderAuthDao, so its SQL
 * runs independently even though the signatures match. The int count return makes MyBatis throw on
 * a null result.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.OrderAuthInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMadeDao {


    List<OrderAuthInfo> selectAuthRecords(@Param("parkId") String parkId,
                                          @Param("startTime") String startTime,
                                          @Param("endTime") String endTime,
                                          @Param("status") List<Integer> status);

    int countAuthRecords(@Param("parkId") String parkId,
                         @Param("startTime") String startTime,
                         @Param("endTime") String endTime,
                         @Param("status") List<Integer> status);

}
