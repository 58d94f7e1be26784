package com.ellerix.cloudcenter.api.discount;

import com.ellerix.cloudcenter.domain.PageResult;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.merchant.MerchantDiscount;
import com.ellerix.fee.domain.entity.merchant.MerchantDiscountDownload;
import com.ellerix.fee.domain.entity.merchant.ParkMerchant;
import com.ellerix.fee.domain.request.MerchantDiscountDownloadPageRequest;
import com.ellerix.fee.domain.request.MerchantDiscountDownloadSaveRequest;
import com.ellerix.fee.domain.vo.MerchantDiscountDownloadVo;

import java.util.List;

/**
 * 商家优惠下载相关服务接口
 */
public interface MerchantDiscountDownloadService {

    /**
     * 查询商家下拉选项
     */
    ObjectResponse<List<ParkMerchant>> findMerchantOptions(List<Long> parkIdList);


    /**
     * 查询可领取的商家优惠下拉选项
     */
    ObjectResponse<List<MerchantDiscount>> findDiscountOptions(List<Long> parkIds);

    /**
     * 创建商家优惠下载凭证
     *
     * @param request
     * @param userId
     * @param parkIds
     */
    ObjectResponse<Boolean> save(MerchantDiscountDownloadSaveRequest request, Long userId, List<Long> parkIds, String userName);

    /**
     * 获取商家优惠凭证领取记录
     *
     * @param request
     * @param userId
     * @param parkIds
     */
    ObjectResponse<PageResult<MerchantDiscountDownloadVo>> findPage(MerchantDiscountDownloadPageRequest request, Long userId, List<Long> parkIds);


    /**
     * 获取优惠卷
     *
     * @param id
     */
    ObjectResponse<MerchantDiscountDownload> findById(Long id);

    /**
     * 检查优惠券是否可用
     *
     * @param id
     */
    ObjectResponse<MerchantDiscountDownload> validateForReceive(Long id, String parkCode, Long merchantId);

    /**
     * 扣减优惠券余额
     *
     * @param id
     */
    ObjectResponse<Boolean> deductRemainCount(Long id, String parkCode, Long merchantId);
}
