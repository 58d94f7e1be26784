package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.domain.storecard.StoreCard;
import com.ellerix.commonbase.domain.response.ObjectResponse;

/**
 * 储值卡
 */
public interface StoreCardService {

    /**
     * 储值卡扣费: takes the unpaid price of the fee query off the plate's valid card; "200" and the
     * card on success.
     */
    ObjectResponse<StoreCard> chargeStoreCard(QueryOrderFeeResponse queryOrderFeeResponse, Long parkId);

    /**
     * "200" and the card when the plate has a valid store card in the park.
     */
    ObjectResponse<StoreCard> getValidStoreCards(String plateNum, Long parkId);
}
