/*
 * MyBatis mapper for SaaS back-office users: basic create, read, update and delete, lookup by user
 * name, and the park ids, institution ids and role name tied to a user.
 */
package com.ellerix.cloudcenter.dao.user;

import com.ellerix.cloudcenter.domain.user.SaasUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 类描述：saas后台用户表 dao
 * </pre>
 */
public interface SaasUserDao {

    int insert(@Param("saasUser") SaasUser saasUser);
    
    int delete(@Param("id") int id);
    
    int update(@Param("saasUser") SaasUser saasUser);
    
    SaasUser load(@Param("id") int id);

    SaasUser selectByUserName(@Param("userName") String userName);

    List<Long> selectParkIdsByUserId(@Param("userId") Integer userId);

    List<Long> selectInstitutionIdsByUserId(@Param("userId") Integer userId);

    /**
     * The whole id list is bound under the name institutionIds, so the mapped statement receives
     * it as one collection.
     */
    List<Long> selectAllInstitutionIdsByIds(@Param("institutionIds") List<Long> institutionIds);

    String getRoleName(@Param("roleId") Integer roleId);

}
