package com.ellerix.cloudcenter.dao.storecard;

import com.ellerix.cloudcenter.domain.storecard.StoreCard;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 储值卡
 */
@Repository
public interface StoreCardDao {

    /**
     * 车场内该车牌当前有效的储值卡
     */
    StoreCard selectValidateCard(@Param("parkId") Long parkId, @Param("plateNum") String plateNum);

}
