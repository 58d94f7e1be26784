/*
 * Queries merchant recharge records through MyBatis. It gives per-recharge and per-day figures
 * filtered by a parameter map, the detail of one recharge by id, and a figure for one merchant
 * over a date range, besides the inherited BaseDao methods.
 */
package com.ellerix.cloudcenter.dao.merchant;

import com.ellerix.cloudcenter.api.response.RechargeDetailDto;
import com.ellerix.cloudcenter.api.response.RechargeListDto;
import com.ellerix.cloudcenter.api.response.SubRechargeListDto;
import com.ellerix.cloudcenter.domain.merchant.MerchantRecharge;
import com.ellerix.commonbase.dao.BaseDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * The Map-based queries read their filters from map keys named in the mapped SQL, so callers must
 * use exactly those keys. countScope returns its result as a String that callers parse themselves.
 */
@Component
public interface MerchantRechargeDao extends BaseDao<MerchantRecharge> {

    /**
     * 根据商户id和充值时间统计每次充值
     *
     * @param reqParam
     * @return
     */
    List<RechargeListDto> countMonth(Map<String, Object> reqParam);

    /**
     * 分月统计每日金额
     *
     * @param reqParam
     * @return
     */
    List<SubRechargeListDto> monthRecharge(Map<String, Object> reqParam);

    /**
     * 查询充值记录详情
     *
     * @param id
     * @return
     */
    RechargeDetailDto findRechargeDetail(Integer id);

    /**
     * 获取商户余额
     * @param merchantId
     * @param startDate
     * @param endDate
     * @return
     */
    String countScope(@Param("merchantId") Long merchantId, @Param("startDate") String startDate, @Param("endDate") String endDate);
}
