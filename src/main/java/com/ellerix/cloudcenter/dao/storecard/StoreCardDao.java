package com.ellerix.cloudcenter.dao.storecard;

import com.ellerix.cloudcenter.domain.storecard.StoreCard;

import java.math.BigDecimal;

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

    /**
     * 扣减余额，余额不足时不扣，返回影响行数
     */
    int deductBalance(@Param("parkId") Long parkId, @Param("cardsNum") String cardsNum, @Param("amount") BigDecimal amount);

}
