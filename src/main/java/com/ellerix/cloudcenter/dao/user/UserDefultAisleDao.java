/*
 * MyBatis mapper that reads, inserts and updates a SaaS user's default entry and exit lane
 * setting, keyed by user id.
 */
package com.ellerix.cloudcenter.dao.user;

import com.ellerix.cloudcenter.domain.user.UserDefultAisle;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 类描述：saas用户出入场默认车道设置 dao
 * </pre>
 */
@Component
public interface UserDefultAisleDao {

    UserDefultAisle selectByUserId(@Param("userId") int userId);

    /**
     * Entity fields are referenced as userDefultAisle.field in the statement.
     */
    int insert(@Param("userDefultAisle") UserDefultAisle userDefultAisle);

    int update(@Param("userDefultAisle") UserDefultAisle userDefultAisle);

}
