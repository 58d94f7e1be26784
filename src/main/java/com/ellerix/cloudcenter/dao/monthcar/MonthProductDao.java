/*
 * Stores and reads month-card products through MyBatis: insert, delete, update and load by id,
 * plus lookups by park id as a list or as one product.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.domain.monthcar.MonthProduct;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * update binds its argument as monthProduct, so the mapped SQL must prefix field references with
 * that name.
 */
@Component
public interface MonthProductDao {

	/**
	 * 新增
	 */
	int insert(MonthProduct monthProduct);

    /**
     * 删除
     */
 	int delete(@Param("id") int id);
 
    /**
     * 修改
     */
 	int update(@Param("monthProduct") MonthProduct monthProduct);

    /**
     * 查询
     */
 	MonthProduct load(@Param("id") int id);

	/**
	 * 查询1个
	 */
 	MonthProduct selectOneByParkId(@Param("parkId") Long parkId);

    /**
     * 查询
     */
 	List<MonthProduct> selectListByParkId(@Param("parkId") Long parkId);
 
}
