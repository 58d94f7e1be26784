package com.ellerix.cloudcenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;

/**
 * <p>
 * 红包余额管理接口
 * </p>
 */
public interface RedpackService {
    /**
     * 查询红包余额
     */
    ObjectResponse<Integer> queryBalance(String param);

    /**
     * 扣减红包余额
     */
    ObjectResponse deduct(String param,Integer num);

    /**
     * 退还红包余额
     */
    ObjectResponse refund(String param,Integer num);


}
