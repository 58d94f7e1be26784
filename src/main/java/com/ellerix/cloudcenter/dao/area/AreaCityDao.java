/*
 * MyBatis mapper reading one AreaCity row by its Integer key, bound as id.
 */
package com.ellerix.cloudcenter.dao.area;

import com.ellerix.cloudcenter.domain.area.AreaCity;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 省市区
 */
@Repository
public interface AreaCityDao {

    AreaCity selectByPk(@Param("id") Integer id);

}
