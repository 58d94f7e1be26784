package com.ellerix.cloudcenter.dao.made;

import com.ellerix.cloudcenter.domain.made.MadePlate;
import com.ellerix.commonbase.dao.BaseDao;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 自造车dao
 */
@Repository
public interface MadePlateDao extends BaseDao<MadePlate> {

	/**
	 * 根据订单号查询
	 */
	MadePlate selectByOrderNum(@Param("orderNum") String orderNum);

}
