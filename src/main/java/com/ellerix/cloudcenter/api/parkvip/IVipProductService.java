/*
 * Declares VIP product lookups: a park's product list and its trial product rule by park code, and
 * a single product rule by its integer id.
 */
package com.ellerix.cloudcenter.api.parkvip;

import com.ellerix.cloudcenter.domain.parkvip.VipProductDto;
import com.ellerix.cloudcenter.domain.parkvip.VipProductRule;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

public interface IVipProductService {

    ObjectResponse<List<VipProductDto>> getParkProduct(String parkCode);

    ObjectResponse<VipProductRule> getTryProduct(String parkCode);

    ObjectResponse<VipProductRule> getProduct(Integer productId);
}
