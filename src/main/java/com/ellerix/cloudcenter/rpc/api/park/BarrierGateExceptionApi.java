package com.ellerix.cloudcenter.rpc.api.park;

import com.ellerix.cloudcenter.rpc.domain.param.BarrierGateExceptionParam;
import com.ellerix.order.domain.entity.BarrierGateException;

import java.util.List;

/**
 * barrierGate 相关接口
 *
 */
public interface BarrierGateExceptionApi {

    /**
     * 查询 barrierGate 列表
     *
     * @param barrierGateExceptionParam 查询条件
     * @return barrierGate 列表
     */
    List<BarrierGateException> getExceptionList(BarrierGateExceptionParam barrierGateExceptionParam);
}
