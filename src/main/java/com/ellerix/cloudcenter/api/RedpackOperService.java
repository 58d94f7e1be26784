/*
 * Balance query, deduction and refund against a park's Redpack account, identified by park code,
 * with Integer amounts.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface RedpackOperService {

    ObjectResponse<Integer> queryBalance(String parkCode);

    ObjectResponse deduct(String parkCode, Integer amount);

    ObjectResponse refund(String parkCode, Integer amount);
}

