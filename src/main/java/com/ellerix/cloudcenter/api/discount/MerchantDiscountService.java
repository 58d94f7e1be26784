package com.ellerix.cloudcenter.api.discount;

import com.ellerix.cloudcenter.domain.response.DiscountUsedDto;
import com.ellerix.cloudcenter.domain.response.MerchantDiscountDto;
import com.ellerix.cloudcenter.domain.response.OrderDiscountDto;
import com.ellerix.cloudcenter.domain.response.RechargeDetailDto;
import com.ellerix.cloudcenter.domain.response.RechargeListDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.merchant.DiscountDay;
import com.ellerix.fee.domain.entity.merchant.MerchantDiscount;
import com.ellerix.order.domain.entity.OrderDiscount;
import com.ellerix.park.domain.vo.FindDiscountVo;

import java.util.List;

/**
 * sass端/车场端 商家优惠接口
 *
 */
public interface MerchantDiscountService {


    /**
     * 获取车场优惠/抵用券模板
     *
     * @param parkId
     * @return
     */
    ObjectResponse<List<MerchantDiscountDto>> getDiscountTemplate(Long parkId);


    /**
     * 获取车场包天赠送模板
     *
     * @param parkId
     * @return
     */
    ObjectResponse<MerchantDiscountDto> getDayDiscountTemplate(Long parkId);

    /**
     * 根据ID获取商家优惠模板
     *
     * @param id
     * @return
     */
    ObjectResponse<MerchantDiscountDto> findMerchantDiscountById(Long id);

    /**
     * 查询优惠卷使用记录
     *
     * @param param
     * @return
     */
    ObjectResponse<List<OrderDiscountDto>> findDiscountRecords(FindDiscountVo param);


    /**
     * 查询优惠卷领取记录
     *
     * @param param
     * @return
     */
    ObjectResponse<DiscountUsedDto> findDiscountUsedRecords(FindDiscountVo param);

    /**
     * 查询单张优惠卷使用记录
     *
     * @param id
     * @return
     */
    ObjectResponse<OrderDiscountDto> findDiscountRecord(Long id);

    /**
     * 加载某个车场某段时间内的交易记录
     *
     * @param parkId
     * @param type
     * @param startTime
     * @param endTime
     * @param plateNum
     * @param status
     * @param payWay
     * @return
     */
    ObjectResponse<List<RechargeListDto>> findRechargeList(Long parkId, Integer type, String startTime, String endTime, String plateNum, List<Integer> status, List<Integer> payWay);
    /**
     * 查询充值单详情
     *
     * @param id
     * @return
     */
    ObjectResponse<RechargeDetailDto> findRechargeDetail(Integer id);

    /**
     * 查询模板详情信息
     *
     * @param modelId
     * @return
     */
    ObjectResponse<MerchantDiscount> findTemplateInfo(Long modelId);


    /**
     * 保存包天记录
     * @param discountDay
     * @return
     */
    ObjectResponse saveDiscountPlateNum(DiscountDay discountDay);

    /**
     * 查询是否已经赠送包天
     *
     * @param plateNum
     * @param parkId
     * @param ruleId
     * @return
     */
    ObjectResponse<DiscountDay> findValidDiscountDay(String plateNum, Long parkId, String ruleId);

    /**
     * 查询是否已经赠送过包天
     *
     * @param plateNum
     * @param id
     * @return
     */
    ObjectResponse<DiscountDay> findDiscountDay(String plateNum, Long id);


    /**
     * 判断车场的包天赠送车辆数是否足够
     *
     * @param plateNum
     * @param id
     * @return
     */
    ObjectResponse findValidExistedDisCountDay(String plateNum, Long id);

    /**
     * 检查车场包天余量
     *
     * @param parkId
     * @return
     */
    ObjectResponse checkSpaceNum(Integer parkId);

    /**
     * 包天余量减1
     *
     * @param id
     * @return
     */
    ObjectResponse subDiscountSpaceNum(Integer id);

    /**
     * 包天资源数加1
     *
     * @return
     */
    ObjectResponse addDiscountDaySpaceNum();

    /**
     * 根据车牌号搜索包天记录 最新的一张
     *
     * @param plateNum
     * @param parkId
     * @return
     */
    ObjectResponse<DiscountDay> selectLastByPlateNum(String plateNum, Long parkId);

    /**
     * 根据主键 修改包天记录
     *
     * @param discountDay
     * @return
     */
    ObjectResponse updateDiscountDay(DiscountDay discountDay);

    /**
     * 根据车牌号 包天id 车场id  过滤最新包天记录
     *
     * @param plateNum
     * @param parkId
     * @param ruleId
     * @return
     */
    ObjectResponse<DiscountDay> findLastDisDayByPlateAndDisId(String plateNum, Long parkId, Long ruleId);

    /**
     * 根据车牌号 一次性停车id 车场id 过滤最新包天记录
     *
     * @param plateNum
     * @param parkId
     * @return
     */
    ObjectResponse<DiscountDay> findLastDisDayByPlateAndOnceDay(String plateNum, Long parkId);

    /**
     * 根据车牌号 时间券id 车场id 过滤最新优惠券记录
     *
     * @param plateNum
     * @param parkId
     * @param id
     * @return
     */
    ObjectResponse<OrderDiscount> findLastDiscountByPlateAndDisId(String plateNum, Long parkId, Long id);

    /**
     * 根据车牌号 车场id 过滤最新优惠券记录  一次性券
     *
     * @param plateNum
     * @param parkId
     * @return
     */
    ObjectResponse<OrderDiscount> findLastDiscountByPlateAndOnceDay(String plateNum, Long parkId);
}
