/*
 * MyBatis mapper for the links between third parties and parks, read from either side. It can
 * return a park's link, its third parties, one of them by pid, or the park ids of a pid.
 */
package com.ellerix.cloudcenter.dao.third;

import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdPark;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 第三方/车场关联
 */
@Repository
public interface ThirdParkDao {

    ThirdPark selectByParkId(@Param("parkId") Long parkId);

    List<ThirdInfo> selectThirdByParkId(@Param("parkId") Long parkId);

    ThirdInfo selectThirdByParkIdPID(@Param("parkId") Long parkId, @Param("pid") String pid);

    List<Long> selectParkByPid(@Param("pid") String pid);

}
