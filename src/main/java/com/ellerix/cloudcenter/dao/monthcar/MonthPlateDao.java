package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.domain.monthcar.MonthPlate;
import com.ellerix.cloudcenter.domain.monthcar.MonthSpace;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 车牌Dao 可以用于CRUD
 * 
 */
public interface MonthPlateDao {

	/**
	 * 新增
	 */
	int insert(MonthPlate monthPlateDO);
	/**
	 * 新增车位
	 */
	int insertSpace(MonthSpace monthSpaceDO);

	/**
	 * 修改
	 */
	int update(MonthPlate monthPlateDO);

	/**
	 * 根据月卡id查询车牌总数
	 */
	int countByMonthId(Long id);

	/**
     * 根据id查询车牌列表
     */
    List<String> selectByMonthId(Long id);

	/**
	 * 根据月卡id和车牌号查询车牌
	 */
	MonthPlate selectByMonthIdAndPlate(@Param("monthId") Integer id, @Param("plateNum") String plateNum);

}
