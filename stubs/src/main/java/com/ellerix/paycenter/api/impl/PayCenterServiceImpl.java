// Stand-in for the maker's pay center (no payment provider here): it takes no payments, so nothing is ever paid;
// entry and exit notices are logged and accepted.
package com.ellerix.paycenter.api.impl;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IPayCenterService;
import com.ellerix.paycenter.api.request.AliParkingEnterRequest;
import com.ellerix.paycenter.api.request.AliParkingExitRequest;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PayCenterServiceImpl implements IPayCenterService {

    @Override
    public ObjectResponse aliParkingEnter(AliParkingEnterRequest request) {
        log.info("[支付中心] 停车入场 {}", request);
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse aliParkingExit(AliParkingExitRequest request) {
        log.info("[支付中心] 停车离场 {}", request);
        return ResponseUtils.returnSuccessResponse();
    }
}
