/*
 * Declares merchant discount operations in two groups: lookups of a merchant's discount templates,
 * usage records and recharge history, and the DiscountDay lifecycle keyed by plate number and
 * park. The DiscountDay group saves, finds, checks and updates a day discount, and a few methods
 * handle space counts. Every method returns an ObjectResponse, and several leave it untyped.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.MerchantDiscountDto;
import com.ellerix.cloudcenter.api.response.OrderDiscountDto;
import com.ellerix.cloudcenter.api.response.RechargeDetailDto;
import com.ellerix.cloudcenter.api.response.RechargeListDto;
import com.ellerix.cloudcenter.domain.merchant.DiscountDay;
import com.ellerix.cloudcenter.domain.merchant.MerchantDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;

public interface MerchantDiscountService {

    ObjectResponse<List<MerchantDiscountDto>> getDiscountTemplate(Long merchantId);

    ObjectResponse<MerchantDiscountDto> getDayDiscountTemplate(Long merchantId);

    ObjectResponse<MerchantDiscountDto> findMerchantDiscountById(Long disId);

    /**
     * Returns one merchant's usage records between from and to; findDiscountRecord fetches one of
     * these records by its id.
     */
    ObjectResponse<List<OrderDiscountDto>> findDiscountRecords(Long merchantId, Date from, Date to);

    ObjectResponse<OrderDiscountDto> findDiscountRecord(Long id);

    ObjectResponse<List<RechargeListDto>> findRechargeList(Long merchantId, Integer selectType, String yearMonth, String startDate, String endDate);

    ObjectResponse<RechargeDetailDto> findRechargeDetail(Integer recordId);

    ObjectResponse<MerchantDiscount> findTemplateInfo(Long disId);

    ObjectResponse saveDiscountPlateNum(DiscountDay discountDay);

    /**
     * The pay time arrives as a String, not a Date or seconds value.
     */
    ObjectResponse<DiscountDay> findValidDiscountDay(String plateNum, Long parkId, String payTime);

    ObjectResponse<DiscountDay> findDiscountDay(String discountNo, Long parkId);

    ObjectResponse findValidExistedDisCountDay(String plateNum, Long parkId);

    /**
     * Takes an Integer merchant id, unlike the Long merchant ids of the template and record
     * lookups above.
     */
    ObjectResponse checkSpaceNum(Integer merchantId);

    ObjectResponse subDiscountSpaceNum(Integer merchantId);

    ObjectResponse addDiscountDaySpaceNum();

    ObjectResponse<DiscountDay> selectLastByPlateNum(String plateNum, Long parkId);

    ObjectResponse updateDiscountDay(DiscountDay discountDay);
}

