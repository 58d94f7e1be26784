/*
 * Declares back-office and mini-program user operations: manager login with or without a park id,
 * password updates, user detail and name lookups, mini-program login, plate binding management and
 * role checks.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.SaasUserDto;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

/**
 * 后台用户
 *
 */
public interface UserService {

    ObjectResponse<SaasUserDto> carManagerLogin(String userName, String pwd);

    /**
     * Adds a park id to the user name and password of the two-argument login.
     */
    ObjectResponse<SaasUserDto> carManagerLogin(String userName, String inputPwd, Integer parkId);

    ObjectResponse updatePassWord(Integer maintainerId, String oldPassword, String newPassword);

    /**
     * This overload takes a phone instead of old and new passwords, so the caller passes no new
     * password.
     */
    ObjectResponse updatePassWord(Integer maintainerId, String phone);

    ObjectResponse<SaasUserDto> getUserDetail(Integer userId);

    ObjectResponse<MpUser> mpLogin(String code, String ptxOpenId);

    ObjectResponse<List<String>> getMpUserBindPlateNum(Integer userId);

    /**
     * Adding and deleting a binding both take the user id and plate number, and
     * getMpUserBindPlateNum returns the bound plates as strings.
     */
    ObjectResponse addMpUserBindPlateNum(Integer userId, String plateNum);

    ObjectResponse deleteMpUserBindPlateNum(Integer userId, String plateNum);

    ObjectResponse<SaasUserDto> getUserByName(String userName);

    ObjectResponse isLocalServiceRole(Integer userId);

    ObjectResponse<MpUser> checkMpPlateNum(String orderNum);
}
