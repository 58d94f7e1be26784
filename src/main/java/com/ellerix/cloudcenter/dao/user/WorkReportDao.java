/*
 * MyBatis mapper for daily work reports: primary-key create, read, update and delete with
 * selective variants, plus two lookups by user and park.
 */
package com.ellerix.cloudcenter.dao.user;

import com.ellerix.cloudcenter.domain.user.WorkReport;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
* <pre>
* 类描述：  工作日报 dao
* </pre>
*/
@Repository
public interface WorkReportDao {

    int deleteByPrimaryKey(Integer uid);

    int insert(WorkReport record);

    int insertSelective(WorkReport record);

    /**
     * Takes the whole record instead of a bare key, so the statement reads the key from the
     * object's properties.
     */
    WorkReport selectByPrimaryKey(WorkReport workReport);

    int updateByPrimaryKeySelective(WorkReport record);

    int updateByPrimaryKey(WorkReport record);

    WorkReport checkIsRecord(@Param("userId") Integer userId, @Param("parkId") Integer parkId);

    WorkReport selectByWorkOn(@Param("userId") Integer userId, @Param("parkId") Integer parkId);

}
