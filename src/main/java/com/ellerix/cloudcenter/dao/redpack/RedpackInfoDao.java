/*
 * MyBatis mapper that reads and writes a park's red-packet balance row, keyed by park id for both
 * the select and the update.
 */
package com.ellerix.cloudcenter.dao.redpack;

import com.ellerix.cloudcenter.domain.redpack.RedpackInfo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场红包余额
 */
@Repository
public interface RedpackInfoDao {

    RedpackInfo selectByParkId(@Param("parkId") Long parkId);

    int updateByParkId(RedpackInfo redpackInfo);

}
