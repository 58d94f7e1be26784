/*
 * Declares two string-returning notifications: one built from a park, channel, plate image, car
 * type, timestamp and plate colour, and one from an order with its operator.
 */
package com.ellerix.cloudcenter.service.other;

import com.ellerix.commonbase.domain.OrderInfo;

public interface AutopayService {
    String enterNotify(Long parkId, String channelId, String plateImage, String carType,
                       Long timeStamp, Integer plateColor);

    String exitNotify(OrderInfo orderInfo, String operator);
}
