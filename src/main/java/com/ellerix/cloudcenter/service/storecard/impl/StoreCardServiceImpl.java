/*
 * Finds a plate's valid stored-value card in a park and, when charging, takes an order's unpaid
 * price off that card. Both methods begin with the same DAO lookup, selectValidateCard(parkId,
 * plateNum), and answer "404" when it returns nothing. Charging then asks the DAO to deduct the
 * amount and reads the number it returns as the outcome.
 */
package com.ellerix.cloudcenter.service.storecard.impl;

import com.ellerix.cloudcenter.api.StoreCardService;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.storecard.StoreCardDao;
import com.ellerix.cloudcenter.domain.storecard.StoreCard;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 储值卡
 */
@Service("storeCardService")
public class StoreCardServiceImpl implements StoreCardService {

    private static final Logger log = LoggerFactory.getLogger(StoreCardServiceImpl.class);

    @Autowired
    private StoreCardDao storeCardDao;

    /**
     * 储值卡扣费: the unpaid price comes off the balance of the plate's valid card. "404" without a
     * valid card, "402" when its balance is below the price.
     */
    @Override
    @Transactional
    public ObjectResponse<StoreCard> chargeStoreCard(QueryOrderFeeResponse queryOrderFeeResponse, Long parkId) {
        // The card is looked up by park and plate only. The order is used for nothing else but its
        // plate and unpaid price.
        StoreCard storeCard = storeCardDao.selectValidateCard(parkId, queryOrderFeeResponse.getPlateNum());
        if (storeCard == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        BigDecimal amount = new BigDecimal(queryOrderFeeResponse.getUnpayPrice());
        // The result is treated as a row count. Zero is reported as an insufficient balance, so
        // the balance comparison is made inside the DAO's deduction and not in this method.
        int n = storeCardDao.deductBalance(parkId, storeCard.getCardsNum(), amount);
        if (n == 0) {
            log.info("<储值卡扣费> 余额不足, cardsNum：{}，金额：{}", storeCard.getCardsNum(), amount);
            return ResponseUtils.returnErrorResponse("402", "储值卡余额不足");
        }
        log.info("<储值卡扣费> 扣费成功, cardsNum：{}，金额：{}", storeCard.getCardsNum(), amount);
        // The card returned is the object read before the deduction. It is not reloaded, so it
        // shows the card as it was before the charge.
        return ResponseUtils.returnSuccessResponse(storeCard);
    }

    /**
     * The same lookup as charging, with no deduction: "404" when the plate has no valid card in
     * the park.
     */
    @Override
    public ObjectResponse<StoreCard> getValidStoreCards(String plateNum, Long parkId) {
        StoreCard storeCard = storeCardDao.selectValidateCard(parkId, plateNum);
        if (storeCard == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(storeCard);
    }
}
