/*
 * MyBatis mapper for vehicle-owner accounts and their plate bindings: it creates, updates, deletes
 * and loads accounts, binds and unbinds plates, and looks accounts up by mobile, openId or plate.
 */
package com.ellerix.cloudcenter.dao.user;

import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.domain.user.MpUserPlate;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 类描述：车主账户表 dao
 * </pre>
 */
@Component
public interface MpUserDao {

    int insert(MpUser mpUser);

    int insertBind(MpUserPlate mpUserPlate);

    int deleteBind(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum);

    int delete(@Param("id") int id);

    /**
     * The entity is passed under the name mpUser, so the mapped statement must refer to its fields
     * as mpUser.field.
     */
    int update(@Param("mpUser") MpUser mpUser);

    MpUser load(@Param("id") int id);

    MpUser selectByMobile(@Param("mobile") String mobile, @Param("openId") String openId);

    List<String> selectPlateNumByUserId(@Param("mpUserId") Integer mpUserId);

    Integer verifyPlateNum (@Param("plateNum") String mpUserId);

    MpUser selectOpenIdByPlateNum (@Param("plateNum") String plateNum);

}
