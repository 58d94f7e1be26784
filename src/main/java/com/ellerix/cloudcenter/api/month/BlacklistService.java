/*
 * Declares blacklist access: one entry by Long ID, valid entries by park and plate, by park alone
 * or by a list of String IDs, plus adding an entry and updating one by ID. Reads return Blacklist
 * data and both writes return an Integer, all wrapped in ObjectResponse.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.cloudcenter.domain.entity.Blacklist;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

public interface BlacklistService {

	/**
	 * 根据id获取黑名单数据
	 */
	ObjectResponse<Blacklist> getById(Long id);
	
	/**
	 * 根据plate车牌获取黑名单数据
	 */
	ObjectResponse<Blacklist> getValidByPlate(Long parkId, String plate);
	
	/**
	 * 根据车场获取黑名单数据
	 */
	ObjectResponse<List<Blacklist>> getValidByParkId(Long parkId);
	
	/**
	 * 根据id数组获取黑名单数组
	 */
	ObjectResponse<List<Blacklist>> getValidByIds(List<String> ids);
	
	/**
	 * 添加黑名单
	 */
	ObjectResponse<Integer> addBlackList(Blacklist blacklist);
	
	/**
	 * 编辑黑名单
	 */
	ObjectResponse<Integer> updateById(Blacklist blacklist);

}
