/*
 * Declares the user service contract for login, password change, user lookup and plate binding.
 * Every operation wraps its payload in ObjectResponse except parkManagerLoginValidate. Results
 * come as SaasUser or SaasUserDto for one kind of account and as MpUser for the other, and each
 * kind has its own login methods.
 */
package com.ellerix.cloudcenter.api.user;

import com.ellerix.cloudcenter.domain.response.SaasUserDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.user.domain.entity.user.MpUser;
import com.ellerix.user.domain.entity.user.SaasUser;
import com.ellerix.user.domain.vo.SaasCsUserVo;

import java.util.List;

public interface UserService {

    public ObjectResponse<SaasUserDto> carManagerLogin(String mobile, String password);

    /**
     * Overload of the two-argument login that also takes an appId and a systemType.
     */
    public ObjectResponse<SaasUserDto> carManagerLogin(String mobile, String password, String appId, Integer systemType);

    /**
     * Unlike the two-argument overload, this one also takes a menuCode, a phone and a verifyCode
     * along with the new password.
     */
    public ObjectResponse updatePassWord(Integer userId, String menuCode, String passWord, String phone, String verifyCode);

    public ObjectResponse updatePassWord(Integer userId, String passWord);

    public ObjectResponse<SaasUserDto> getUserDetail(Integer userId);

    /**
     * Marked deprecated; the three-argument overload takes a verifyCode as well.
     */
    @Deprecated
    public ObjectResponse<MpUser> mpLogin(String loginName, String password);

    public ObjectResponse<MpUser> mpLogin(String loginName, String password, String verifyCode);

    public ObjectResponse<List<String>> getMpUserBindPlateNum(Integer userId);

    public ObjectResponse addMpUserBindPlateNum(Integer userId, String plateNum);

    public ObjectResponse deleteMpUserBindPlateNum(Integer userId, String plateNum);

    public ObjectResponse<SaasUserDto> getUserByName(String name);

    public ObjectResponse<SaasUserDto> getUserByUserName(String loginName);

    /**
     * Returns a bare boolean, so the caller gets no message or payload with the result.
     */
    public boolean parkManagerLoginValidate(String mobile, Integer systemType);

    public ObjectResponse<MpUser> getMpUserByPlateNum(String plateNum);

    public ObjectResponse<SaasUser> getSaasUserBySeatNum(String seatNum);

    public ObjectResponse<List<SaasUser>> getSaasUserByIds(List<Long> ids);

    /**
     * Takes Long values named parkIds and returns SaasUser entities, while getCsUserByPark takes
     * one parkCode string and returns SaasCsUserVo.
     */
    ObjectResponse<List<SaasUser>> getSaasCsUserByIds(List<Long> parkIds);

    public ObjectResponse<List<SaasCsUserVo>> getCsUserByPark(String parkCode);

    /**
     * 海大车服登录
     */
    public ObjectResponse<SaasUserDto> haiDaCarManagerLogin(String phoneNum, String passWord, Integer systemId);

}
