// Stand-in for the maker's pay center service interface: Alipay parking entry and exit notices.
package com.ellerix.paycenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.paycenter.api.request.AliParkingEnterRequest;
import com.ellerix.paycenter.api.request.AliParkingExitRequest;

public interface IPayCenterService {

    ObjectResponse aliParkingEnter(AliParkingEnterRequest request);

    ObjectResponse aliParkingExit(AliParkingExitRequest request);
}
