/*
 * Handles accounts for two kinds of users through DAO calls. SaaS staff log in with a salted MD5
 * password and a role check for each client type. Mini-program users are found or created by
 * mobile and openId, and can bind plate numbers. Each public method returns an ObjectResponse
 * built by ResultTools, and expected failures become fail responses rather than exceptions.
 * Passwords are stored as the lower-case MD5 hex of the plain text followed by SALT, so login and
 * both password updates must hash the same way.
 */
package com.ellerix.cloudcenter.service.user.impl;

import com.ellerix.cloudcenter.api.UserService;
import com.ellerix.cloudcenter.api.response.SaasUserDto;
import com.ellerix.cloudcenter.dao.user.MpUserDao;
import com.ellerix.cloudcenter.dao.user.SaasUserDao;
import com.ellerix.cloudcenter.dao.user.UserDefultAisleDao;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.domain.user.SaasUser;
import com.ellerix.cloudcenter.domain.user.UserDefultAisle;
import com.ellerix.commonbase.MD5encryptTool;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("userService")
public class UserServiceImpl implements UserService {
	
	private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);
	private static final String ROLE_NAME1 = "云岗亭管理员";
	private static final String ROLE_NAME2 = "中央收费员";
	private static final String ROLE_NAME3 = "智慧停车云坐席";
	private static final String ROLE_NAME4 = "云调试助手";
	private static final String ROLE_NAME5 = "系统管理员";
	private static final String ROLE_NAME6 = "车场管理员";
	/**
	 * Appended to every plain password before hashing, so changing it stops all stored hashes from
	 * matching.
	 */
	private static final String SALT = "icecloud";

	@Autowired
	private SaasUserDao saasUserDao;
	@Autowired
	private MpUserDao mpUserDao;
	@Autowired
	private UserDefultAisleDao userDefultAisleDao;

	/**
	 * Checks run in this order: an unknown user gives 404, a wrong password gives 401, and then
	 * the role must fit the client type from. The DTO's from starts as the requested value and is
	 * rewritten only for the park client.
	 */
	@Override
	public ObjectResponse<SaasUserDto> carManagerLogin(String userName, String password,Integer from) {
		try {
			SaasUser saasUser = saasUserDao.selectByUserName(userName);
			if(Objects.isNull(saasUser)){
				return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
			}
			SaasUserDto saasUserDto = new SaasUserDto();
			BeanUtils.copyProperties(saasUser,saasUserDto);
			saasUserDto.setFrom(from);
			if(!MD5encryptTool.getMD5(password + SALT).toLowerCase().equals(saasUser.getPassword())){
				return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "密码错误");
			}
			String roleName = saasUserDao.getRoleName(saasUser.getRoleId());
			// from is checked for null first so that the == comparisons, which unbox the Integer,
			// do not throw; a null from is treated like 2.
			if(from == null || from == 2){//登陆端类型  :2 车场端
				if(StringUtils.isEmpty(roleName) || !(roleName.equals(ROLE_NAME1) || roleName.equals(ROLE_NAME4))){
					return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "当前角色不允许登陆");
				}
				// The park client accepts two roles and reports which one through from: ROLE_NAME1
				// gives 2 and ROLE_NAME4 gives 5. So a request with a null from and a ROLE_NAME4
				// user answers with from 5.
				if(roleName.equals(ROLE_NAME1)){
					saasUserDto.setFrom(2);
				}
				if(roleName.equals(ROLE_NAME4)){
					saasUserDto.setFrom(5);
				}
			}else if(from == 3){//中央收费员
				if(StringUtils.isEmpty(roleName) || !roleName.equals(ROLE_NAME2)){
					return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "当前角色不允许登陆");
				}
			}else if(from == 4){//智慧云坐席
				if(StringUtils.isEmpty(roleName) || !roleName.equals(ROLE_NAME3)){
					return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "当前角色不允许登陆");
				}
				//写死，设为非默认
				UserDefultAisle userDefultAisle = userDefultAisleDao.selectByUserId(saasUser.getId());
				//2 不跳转其余跳转
				saasUserDto.setIsDefault(2);
				// isDefault ends as 1 only when the user has a stored default aisle with a
				// non-empty code; no row, or an empty code, leaves it at 2.
				if(!Objects.isNull(userDefultAisle) && StringUtils.isNotEmpty(userDefultAisle.getAisleCode())){
					//1是默认的
					saasUserDto.setIsDefault(1);
				}
			}else if(from == 5){//系统管理员平台
				if(StringUtils.isEmpty(roleName) || (!roleName.equals(ROLE_NAME5) && !roleName.equals(ROLE_NAME6))){
					return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "当前角色不允许登陆");
				}
			}else{
				// Any other from value, for example 1 or 6, is refused with the same message as a
				// role mismatch.
				return ResultTools.fail(CodeConstantsEnum.ERROR_401.getCode(), "当前角色不允许登陆");
			}
			return ResultTools.success(saasUserDto);
		}catch (Exception e){
			// Any exception, including one from the DAO, is logged with its message only and
			// turned into the generic ERROR code.
			log.error("<车场管家登陆接口异常>,{}",e.getMessage());
			return ResultTools.fail(CodeConstantsEnum.ERROR.getCode(), CodeConstantsEnum.ERROR.getDesc());
		}
	}

	/**
	 * 默认登录车场端
	 * @param userName
	 * @param password
	 * @return
	 */
	@Override
	public ObjectResponse<SaasUserDto> carManagerLogin(String userName, String password) {
		return carManagerLogin(userName,password,2);
	}

	/**
	 * Unlike login, a wrong old password gives ERROR_402 here. The new hash is written back only
	 * after the old one matches.
	 */
	@Override
	public ObjectResponse updatePassWord(Integer userId,String oldPwd,String newPwd) {
		try {
			SaasUser saasUser = saasUserDao.load(userId);
			if(Objects.isNull(saasUser)){
				return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
			}
			if(!MD5encryptTool.getMD5(oldPwd + SALT).toLowerCase().equals(saasUser.getPassword())){
				return ResultTools.fail(CodeConstantsEnum.ERROR_402.getCode(), "密码错误");
			}
			saasUser.setPassword(MD5encryptTool.getMD5(newPwd + SALT).toLowerCase());
			saasUserDao.update(saasUser);
			return ResultTools.success();
		}catch (Exception e){
			log.error("<车场管家修改密码接口异常>,{}",e.getMessage());
			return ResultTools.fail(CodeConstantsEnum.ERROR.getCode(), CodeConstantsEnum.ERROR.getDesc());
		}
	}

	/**
	 * 重置密码
	 * @param userId
	 * @param newPwd
	 * @return
	 */
	@Override
	public ObjectResponse updatePassWord(Integer userId, String newPwd) {
		try {
			SaasUser saasUser = saasUserDao.load(userId);
			if(Objects.isNull(saasUser)){
				return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
			}
			// Resets without the old password: the hash of any existing user is overwritten with
			// the new one.
			saasUser.setPassword(MD5encryptTool.getMD5(newPwd + SALT).toLowerCase());
			saasUserDao.update(saasUser);
			return ResultTools.success();
		}catch (Exception e){
			log.error("<车主端重置密码接口异常>,{}",e.getMessage());
			return ResultTools.fail(CodeConstantsEnum.ERROR.getCode(), CodeConstantsEnum.ERROR.getDesc());
		}
	}

	@Override
	public ObjectResponse isLocalServiceRole(Integer userId) {
		// This method has no exception handling, so DAO failures reach the caller.
		SaasUser saasUser = saasUserDao.load(userId);
		if (Objects.isNull(saasUser)){
			return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
		}
		String nameRole = saasUserDao.getRoleName(saasUser.getRoleId());
		log.info("isLocalServiceRole > userName {} : nameRole  {}",saasUser.getUsername(),nameRole);
		// Succeeds only when the role name text equals that of ROLE_NAME6; any other role, or a
		// null name, gives ERROR_1200.
		return "车场管理员".equals(nameRole) ? ResultTools.success() : ResultTools.fail(CodeConstantsEnum.ERROR_1200);
	}

	@Override
	public ObjectResponse<SaasUserDto> getUserDetail(Integer userId) {
		SaasUser saasUser = saasUserDao.load(userId);
		if (Objects.isNull(saasUser)){
			return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
		}
		SaasUserDto saasUserDto = new SaasUserDto();
		BeanUtils.copyProperties(saasUser,saasUserDto);
		// Every returned detail carries the same fixed image address, whatever is stored for the
		// user.
		saasUserDto.setImgUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_" +
				"10000&sec=1556084581720&di=5133ea34ece400be9f5b69341fb0d945&imgtype=" +
				"0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01786557e4a6fa0000018" +
				"c1bf080ca.png");
		return ResultTools.success(saasUserDto);
	}

	@Override
	public ObjectResponse<MpUser> mpLogin(String mobile,String openId) {
		// Both mobile and openId go to the lookup. When nothing comes back, a new user is inserted
		// with createTime set; otherwise only updateTime is refreshed before the update.
		MpUser mpUser = mpUserDao.selectByMobile(mobile,openId);
		if (Objects.isNull(mpUser)){
			//创建用户
			mpUser = new MpUser();
			mpUser.setMobile(mobile);
			mpUser.setOpenId(openId);
			mpUser.setCreateTime(new Date());
			mpUserDao.insert(mpUser);
		}else {
			//更新用户信息
			mpUser.setUpdateTime(new Date());
			mpUserDao.update(mpUser);
		}
		return ResultTools.success(mpUser);
	}

	@Override
	public ObjectResponse<List<String>> getMpUserBindPlateNum(Integer id) {
		List<String> plateNums = mpUserDao.selectPlateNumByUserId(id);
		// A null or empty list is reported as ERROR_404 rather than as a successful empty result.
		if (CollectionUtils.isEmpty(plateNums)){
			return ResultTools.fail(CodeConstantsEnum.ERROR_404);
		}
		return ResultTools.success(plateNums);
	}


	@Override
	public ObjectResponse addMpUserBindPlateNum(Integer mpUserId, String plateNum) {
		// The count is taken for the plate alone, not per user, so a plate bound to anyone,
		// including this user, is refused.
		Integer count = mpUserDao.verifyPlateNum(plateNum);
		if(count > 0){
			return ResultTools.fail(CodeConstantsEnum.ERROR_402.getCode(), "车牌已经被绑定");
		}
		mpUserDao.insertBind(mpUserId,plateNum);
		return  ResultTools.success();
	}

	@Override
	public ObjectResponse deleteMpUserBindPlateNum(Integer mpUserId, String plateNum) {
		// Success is returned whether or not any binding matched.
		mpUserDao.deleteBind(mpUserId,plateNum);
		return  ResultTools.success();
	}

	@Override
	public ObjectResponse<SaasUserDto> getUserByName(String userName) {
		SaasUser saasUser = saasUserDao.selectByUserName(userName);
		if (Objects.isNull(saasUser)){
			return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "用户不存在");
		}
		SaasUserDto saasUserDto = new SaasUserDto();
		BeanUtils.copyProperties(saasUser,saasUserDto);
		String roleName = saasUserDao.getRoleName(saasUser.getRoleId());
		// Only users whose role is ROLE_NAME5 are returned. Other roles get the ERROR_404 enum
		// code and text, while a missing user gets the message set above.
		if(!ROLE_NAME5.equals(roleName)) {
			return ResultTools.fail(CodeConstantsEnum.ERROR_404);
		}
		return ResultTools.success(saasUserDto);
	}
}
