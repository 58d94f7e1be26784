package com.ellerix.cloudcenter.api.redpack;

import com.ellerix.common.domain.response.ObjectResponse;

/**
 * <p>
 * 红包用户消费记录表 服务类
 * </p>
 */
public interface RedpackOperService {

    /**
     * 查询余额
     * @param openId
     * @return
     */
    ObjectResponse<Integer> queryBalance(String openId);

    /**
     * 余额扣减
     * @param openId
     * @param amount
     * @return
     */
    ObjectResponse deduct(String openId, Integer amount);

    /**
     * 红包退款
     * @param openId
     * @param amount
     * @return
     */
    ObjectResponse refund(String openId, Integer amount);
}
