/*
 * MyBatis mapper that fetches one merchant account record by its integer id, passed under the name
 * enId.
 */
package com.ellerix.cloudcenter.dao.user;

import com.ellerix.cloudcenter.domain.user.EnUser;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 类描述：工商户账户表 dao
 * </pre>
 */
@Component
public interface EnUserDao {

    EnUser selectById(@Param("enId") int enId);
}
