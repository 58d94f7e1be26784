/*
 * Declares insert, selective insert, read, selective update and delete of ReportBclient records by
 * Integer primary key, each running the mapped statement named after its method.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.ReportBclient;

import org.springframework.stereotype.Repository;

@Repository
public interface ReportBclientDao {
    int deleteByPrimaryKey(Integer id);

    int insert(ReportBclient record);

    int insertSelective(ReportBclient record);

    ReportBclient selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ReportBclient record);
}
