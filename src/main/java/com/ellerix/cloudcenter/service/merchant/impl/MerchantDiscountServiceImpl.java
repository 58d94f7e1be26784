/*
 * Serves merchant discount data by reading templates, discount usage records, recharge records and
 * per-day discount entries through DAOs, and wraps each result in an ObjectResponse success or
 * failure. Methods that report money look up the park's ParkConfig and copy its money unit type
 * onto the DTOs. Three methods share the merchant's spaceNum counter: checkSpaceNum reports it,
 * subDiscountSpaceNum lowers it by one, and addDiscountDaySpaceNum raises it again, capped at 60,
 * once a per-day entry's end time has passed. addDiscountDaySpaceNum then marks that entry
 * released.
 */
package com.ellerix.cloudcenter.service.merchant.impl;

import com.google.common.collect.Lists;
import com.ellerix.cloudcenter.api.MerchantDiscountService;
import com.ellerix.cloudcenter.api.response.MerchantDiscountDto;
import com.ellerix.cloudcenter.api.response.OrderDiscountDto;
import com.ellerix.cloudcenter.api.response.RechargeDetailDto;
import com.ellerix.cloudcenter.api.response.RechargeListDto;
import com.ellerix.cloudcenter.api.response.SubRechargeListDto;
import com.ellerix.cloudcenter.common.DateRangeUtils;
import com.ellerix.cloudcenter.dao.merchant.DiscountDayDao;
import com.ellerix.cloudcenter.dao.merchant.MerchantDiscountDao;
import com.ellerix.cloudcenter.dao.merchant.MerchantRechargeDao;
import com.ellerix.cloudcenter.dao.merchant.ParkMerchantDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.merchant.DiscountDay;
import com.ellerix.cloudcenter.domain.merchant.MerchantDiscount;
import com.ellerix.cloudcenter.domain.merchant.ParkMerchant;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 文件描述：优惠券内部服务接口实现
 */
@Service("merchantDiscountService")
public class MerchantDiscountServiceImpl implements MerchantDiscountService {

    private final static Logger log = LoggerFactory.getLogger(MerchantDiscountServiceImpl.class);

    @Autowired
    private MerchantDiscountDao merchantDiscountDao;
    
    @Autowired
    private OrderDiscountDao orderDiscountDao;
    
    @Autowired
    private ParkMerchantDao parkMerchantDao;
    
    @Autowired
    private MerchantRechargeDao merchantRechargeDao;
    
    @Autowired
    private ParkDao parkDao;
    
    @Autowired
    private DiscountDayDao discountDayDao;
    
    @Autowired
    private ParkConfigDao parkConfigDao;


    @Override
    public ObjectResponse<List<MerchantDiscountDto>> getDiscountTemplate(Long merchantId) {

        // Stays empty when the merchant has no templates, so the caller gets an empty success list
        // rather than a 404.
        List<MerchantDiscountDto> dtos = Lists.newArrayList();
        List<MerchantDiscount> discounts = merchantDiscountDao.selectByMerchantId(merchantId);
        ParkConfig parkConfig = null;
        if (!CollectionUtils.isEmpty(discounts)) {
            MerchantDiscount firstDiscount = discounts.get(0);
            // Only the first template's park is used to load the money unit, and every DTO gets
            // that same unit. The park name, by contrast, is looked up separately for each
            // template.
            int parkId = firstDiscount.getParkId();
            parkConfig = parkConfigDao.selectByParkId((long) parkId);

            String units = parkConfig.getMoneyunitType();
            discounts.forEach(
                    merchantDiscount -> {
                MerchantDiscountDto merchantDiscountDto = new MerchantDiscountDto();
                BeanUtils.copyProperties(merchantDiscount, merchantDiscountDto);
                // Runs one parkDao query per template, using the parkId that copyProperties just
                // copied from the entity.
                merchantDiscountDto.setParkName(parkDao.selectById((long) merchantDiscountDto.getParkId()).getParkName());
                merchantDiscountDto.setUnits(units);
                dtos.add(merchantDiscountDto);
                    });
        }
        return ResultTools.success(dtos);
    }

    @Override
    public ObjectResponse<MerchantDiscountDto> getDayDiscountTemplate(Long merchantId) {

        // Reads the merchant's single per-day template. Unlike getDiscountTemplate, a missing row
        // gives a 404 failure.
        MerchantDiscount discount = merchantDiscountDao.selectDayDisByMerchantId(merchantId);

        if (Objects.nonNull(discount)) {
            ParkConfig parkConfig = null;
            int parkId = discount.getParkId();
            parkConfig = parkConfigDao.selectByParkId((long) parkId);

            MerchantDiscountDto merchantDiscountDto = new MerchantDiscountDto();
            BeanUtils.copyProperties(discount, merchantDiscountDto);
            merchantDiscountDto.setParkName(parkDao.selectById((long) merchantDiscountDto.getParkId()).getParkName());
            merchantDiscountDto.setUnits(parkConfig.getMoneyunitType());
            // Copied by hand because BeanUtils.copyProperties matches properties by name. The
            // entity's amountday and the DTO's amountDay differ in case, so the copy above skips
            // this field.
            merchantDiscountDto.setAmountDay(discount.getAmountday());
            return ResultTools.success(merchantDiscountDto);
        }

        return ResultTools.fail(CodeConstantsEnum.ERROR_404);
    }

    @Override
    public ObjectResponse<MerchantDiscountDto> findMerchantDiscountById(Long disId) {
        // A plain property copy, with no park name or unit added, unlike the template methods
        // above.
        MerchantDiscount merchantDiscount = merchantDiscountDao.findById(disId);
        if (Objects.isNull(merchantDiscount)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), CodeConstantsEnum.ERROR_404.getDesc());
        }
        MerchantDiscountDto merchantDiscountDto = new MerchantDiscountDto();
        BeanUtils.copyProperties(merchantDiscount, merchantDiscountDto);
        return ResultTools.success(merchantDiscountDto);
    }

    @Override
    public ObjectResponse<List<OrderDiscountDto>> findDiscountRecords(Long merchantId, Date from, Date to) {
        // Defaults apply only when both bounds are null: from becomes the start of today and to
        // becomes now. getTodayTime is treated as seconds, hence the multiplication by 1000 for
        // Date. If only one bound is null, both are passed to the DAO unchanged.
        if (from == null && to == null) {
            from = new Date(DateRangeUtils.getTodayTime().longValue() * 1000L);
            to = new Date();
        }
        List<OrderDiscountDto> orderDiscounts = orderDiscountDao.findDiscountRecords(merchantId, from, to);
        // An empty result is reported as a 404 failure, not as an empty success list.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), CodeConstantsEnum.ERROR_404.getDesc());
        }

        OrderDiscountDto firstRecord = orderDiscounts.get(0);

        // The unit comes from the first record's park and is applied to every record in the list.
        Long parkId = firstRecord.getParkId();
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        String moneyunitType = parkConfig.getMoneyunitType();
        orderDiscounts.forEach(orderDiscountDto -> {
            Integer type = orderDiscountDto.getType();
            // Type codes 1 to 5 map to fixed labels. Any other code leaves the label empty.
            String typeName = "";
            switch (type) {
                case 1:
                    typeName = "全免券";
                    break;
                case 2:
                    typeName = "时长券";
                    break;
                case 3:
                    typeName = "代金券";
                    break;
                case 4:
                    typeName =  "折扣券";
                    break;
                case 5:
                    typeName = "按天优免券";
                    break;
            }
            orderDiscountDto.setTypeStr(typeName);
            orderDiscountDto.setUnits(moneyunitType);
                }
                );
        return ResultTools.success(orderDiscounts);
    }

    @Override
    public ObjectResponse<OrderDiscountDto> findDiscountRecord(Long id) {
        // The DAO looks up by entity, so a probe object carrying only the id is passed.
        OrderDiscount orderDiscount = new OrderDiscount();
        orderDiscount.setId(id);
        orderDiscount = orderDiscountDao.selectById(orderDiscount);
        if (Objects.isNull(orderDiscount)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), CodeConstantsEnum.ERROR_404.getDesc());
        }
        OrderDiscountDto orderDiscountDto =  new OrderDiscountDto();
        BeanUtils.copyProperties(orderDiscount, orderDiscountDto);
        ParkMerchant parkMerchant = new ParkMerchant();
        // toIntExact throws ArithmeticException if the Long merchant id is outside int range,
        // because ParkMerchant ids are ints.
        parkMerchant.setId(Math.toIntExact(orderDiscount.getMerchantId()));
        parkMerchant = parkMerchantDao.selectById(parkMerchant);
        // A missing merchant or park gives an empty name instead of failing the lookup.
        orderDiscountDto.setMerchantName(Objects.isNull(parkMerchant) ? "" : parkMerchant.getName());
        Park park = parkDao.selectById(orderDiscountDto.getParkId());
        orderDiscountDto.setParkName(Objects.isNull(park) ? "" : park.getParkName());
        Integer type = orderDiscountDto.getType();
        ParkConfig parkConfig = parkConfigDao.selectByParkId(orderDiscountDto.getParkId());
        String amount = orderDiscountDto.getAmount();
        // Adds a suffix to the amount string by type: minutes for 2, the park's money unit for 3,
        // a discount marker for 4. Types 1 and 5 keep the bare amount. For example, type 2 with
        // amount "30" becomes "30分钟".
        switch (type) {
            case 2:
                amount = amount + "分钟";
                break;
            case 3:
                String moneyunitType = parkConfig.getMoneyunitType();
                amount = amount + moneyunitType;
                break;
            case 4:
                amount = amount + "折";
                break;
        }
        orderDiscountDto.setAmount(amount);

        // Per-day discounts (type 5) also get their start and end times, formatted as strings.
        // They are found by the record's discount number and the merchant's park, and set only
        // when both the merchant and the day record exist.
        if (type == 5 && Objects.nonNull(parkMerchant)) {
            DiscountDay discountDay = discountDayDao.selectDiscountDay(orderDiscount.getDiscountNo(),
                Long.valueOf(parkMerchant.getParkId()));
            if (Objects.nonNull(discountDay)) {
                orderDiscountDto.setStartTime(DateTools.getFormat(discountDay.getStartTime()));
                orderDiscountDto.setEndTime(DateTools.getFormat(discountDay.getEndTime()));
            }
        }

        return ResultTools.success(orderDiscountDto);
    }

    @Override
    public ObjectResponse<List<RechargeListDto>> findRechargeList(Long merchantId, Integer selectType,
                                                                  String yearMonth, String startDate,
                                                                  String endDate) {
        // The same parameter map feeds every recharge query below. In the null-selectType branch
        // its yearMonth entry is overwritten on each loop pass.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("merchantId", merchantId);
        paraMap.put("yearMonth", yearMonth);
        paraMap.put("startDate", startDate);
        paraMap.put("endDate", endDate);

        ParkMerchant parkMerchant = new ParkMerchant();
        parkMerchant.setId(merchantId.intValue());
        parkMerchant = parkMerchantDao.selectById(parkMerchant);
        // The money unit is taken from the merchant's own park and shared by every branch below.
        int parkId = parkMerchant.getParkId();
        ParkConfig parkConfig = parkConfigDao.selectByParkId((long) parkId);
        String moneyunitType = parkConfig.getMoneyunitType();
        // selectType picks the mode. Null lists all months with their details; 1 returns the
        // summary for the given yearMonth; 2 totals a startDate to endDate range. Any other value
        // returns a 402 error.
        if (selectType == null) {
            List<RechargeListDto> rechargeListDtos = merchantRechargeDao.countMonth(paraMap);
            for (RechargeListDto rechargeListDto : rechargeListDtos) {
                String yearMonth2 = rechargeListDto.getYearMonth();
                // Turns the month label back into query form by replacing the year marker with a
                // hyphen and dropping the month marker, so a label shaped Y年M月 becomes Y-M. The
                // result is put into paraMap before monthRecharge runs for that month.
                String newMonth = yearMonth2.replace("年", "-").
                    replace("月", "");
                paraMap.put("yearMonth", newMonth);
                List<SubRechargeListDto> details = merchantRechargeDao.monthRecharge(paraMap);
                rechargeListDto.setDetails(details);
                rechargeListDto.setUnits(moneyunitType);
            }
            return ResponseUtils.returnSuccessResponse(rechargeListDtos);
        } else if (selectType == 1) {
            List<RechargeListDto> rechargeListDtos = merchantRechargeDao.countMonth(paraMap);
            if (rechargeListDtos != null && rechargeListDtos.size() > 0) {
                // Only the first summary gets details and units attached, though the whole list is
                // returned.
                RechargeListDto rechargeListDto= rechargeListDtos.get(0);
                List<SubRechargeListDto> details = merchantRechargeDao.monthRecharge(paraMap);
                rechargeListDto.setDetails(details);
                rechargeListDto.setUnits(moneyunitType);
                return ResponseUtils.returnSuccessResponse(rechargeListDtos);
            }
            return ResponseUtils.returnErrorResponse("404");

        } else if (selectType == 2) {
        	// A null total is reported as a 404. Otherwise one summary is built whose label joins
        	// startDate and endDate.
        	String total = merchantRechargeDao.countScope(merchantId, startDate, endDate);
        	if (total == null) {
        		return ResponseUtils.returnErrorResponse("404");

        	}
            RechargeListDto rechargeListDto = new RechargeListDto();
            rechargeListDto.setYearMonth(startDate + "至" + endDate);
            rechargeListDto.setMonthRechargeAmount(total);
            // paraMap still holds the caller's yearMonth alongside startDate and endDate when this
            // detail query runs.
            List<SubRechargeListDto> details = merchantRechargeDao.monthRecharge(paraMap);
            rechargeListDto.setDetails(details);
            rechargeListDto.setUnits(moneyunitType);

            List<RechargeListDto> list = new ArrayList<>();
            list.add(rechargeListDto);
        	return ResponseUtils.returnSuccessResponse(list);
        }
        return ResponseUtils.returnErrorResponse("402");
    }
    
    public ObjectResponse<RechargeDetailDto> findRechargeDetail(Integer recordId) {
    	RechargeDetailDto rechargeDetail = merchantRechargeDao.findRechargeDetail(recordId);
    	if (rechargeDetail == null) {
    		return ResponseUtils.returnErrorResponse("404");
    	}
    	Long parkId = rechargeDetail.getParkId();
    	ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
    	rechargeDetail.setUnits(parkConfig.getMoneyunitType());
		return ResponseUtils.returnSuccessResponse(rechargeDetail);
    }

	@Override
	public ObjectResponse<MerchantDiscount> findTemplateInfo(Long disId) {
		MerchantDiscount merchantDiscount = merchantDiscountDao.findById(disId);
        if (merchantDiscount == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(merchantDiscount);
	}

	@Override
	public ObjectResponse saveDiscountPlateNum(DiscountDay discountDay) {
		// Inserts the entry as given; this method checks no fields and always returns success.
		discountDayDao.insertSelective(discountDay);
		return ResultTools.success();
	}

	@Override
	public ObjectResponse<DiscountDay> findValidDiscountDay(String plateNum, Long parkId, String payTime) {
		// payTime is passed to the DAO as a string, unparsed, along with the plate and park.
		DiscountDay discountDay = discountDayDao.selectValidDiscountDay(plateNum, parkId, payTime);
		if (discountDay == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(discountDay);
	}

	@Override
	public ObjectResponse<DiscountDay> findDiscountDay(String discountNo, Long parkId) {
		DiscountDay discountDay = discountDayDao.selectDiscountDay(discountNo, parkId);
        if (discountDay == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(discountDay);
	}

	/**
	 * 查询有效存在的停车当天有效车牌
	 */
	@Override
	public ObjectResponse findValidExistedDisCountDay(String plateNum, Long parkId) {
		// Validity is judged against the current moment, so the result depends on when the call is
		// made.
		DiscountDay discountDay = discountDayDao.findValidExistedDisCountDay(parkId, plateNum, new Date());
		if (Objects.isNull(discountDay)) {
			return ResultTools.fail(CodeConstantsEnum.ERROR_404);
		}
		return ResultTools.success(discountDay);
	}

	@Override
	public ObjectResponse checkSpaceNum(Integer merchantId) {
		// Any exception is logged with the merchant id and turned into a generic ERROR failure.
		// This includes a merchant row that is not found.
		try{
		ParkMerchant parkMerchant = new ParkMerchant();
		parkMerchant.setId(merchantId);
		parkMerchant = parkMerchantDao.selectById(parkMerchant);
		Integer spaceNum = parkMerchant.getSpaceNum();
		// A null spaceNum counts as success with a null payload. A positive count succeeds, and
		// zero or less fails with a message.
		if (Objects.isNull(spaceNum)) {
			return ResultTools.success(spaceNum);
		}

		log.info("当前商户[{}]可优惠车位数[{}]", parkMerchant.getName(), spaceNum);
		if(spaceNum > 0) {
			return ResultTools.success(spaceNum);
		}
		return ResultTools.fail(CodeConstantsEnum.ERROR.getCode(), "当前可优惠车位数为0");
		} catch (Exception e) {
			log.error("[优惠校验车位数]异常: {}. merchantId[{}]", e.getMessage(),merchantId, e);
			return ResultTools.fail(CodeConstantsEnum.ERROR);
		}
	}

	@Override
	public ObjectResponse subDiscountSpaceNum(Integer merchantId) {
		try {
			ParkMerchant parkMerchant = new ParkMerchant();
			parkMerchant.setId(merchantId);
			parkMerchant = parkMerchantDao.selectById(parkMerchant);
			Integer spaceNum = parkMerchant.getSpaceNum();
			// As in checkSpaceNum, a null count is treated as success and nothing is changed.
			if (Objects.isNull(spaceNum)) {
				return ResultTools.success();
			}

			// Lowers the count by one only while it is positive, so this method never takes it
			// below zero. At zero it still returns success without writing.
			if (spaceNum > 0){
				parkMerchant.setSpaceNum(spaceNum - 1);
				log.info("当前商户[{}]扣减车位数[{}]", parkMerchant.getName(), spaceNum - 1);
				parkMerchantDao.update(parkMerchant);
			}
			return ResultTools.success();
		} catch (Exception e) {
			log.error("[优惠扣减车位数]异常: {}. merchantId[{}]", e.getMessage(),merchantId, e);
			return ResultTools.fail(CodeConstantsEnum.ERROR);
		}
	}

	/**
	 * 按天优免券到期后释放其占用的商户车位，车位数最多为60
	 */
	@Override
	public ObjectResponse addDiscountDaySpaceNum() {
		// Loads candidate entries, passing null as the first argument and 590 as the second. Each
		// entry is then checked in memory.
		List<DiscountDay> discountDays = discountDayDao.selectDiscountDayByRelease(null,590L);
		discountDays.forEach(
				discountDay -> {
					// Entries whose end time is still in the future are skipped, and their release
					// flag is left unchanged.
					if (discountDay == null ||
							System.currentTimeMillis() < discountDay.getEndTime().getTime()) {
						return;
					}
					// The chain runs from day entry to merchant discount template to park
					// merchant, and the template supplies the merchant id.
					Integer merchantDisId = discountDay.getMerchantDisId();
					MerchantDiscount merchantDiscount = new MerchantDiscount();
					merchantDiscount.setId(merchantDisId);
					merchantDiscount = merchantDiscountDao.selectById(merchantDiscount);
					if (merchantDiscount == null) {
						return;
					}
					ParkMerchant parkMerchant = new ParkMerchant();
					parkMerchant.setId(Math.toIntExact(merchantDiscount.getMerchantId()));
					parkMerchant = parkMerchantDao.selectById(parkMerchant);
					Integer spaceNum = parkMerchant.getSpaceNum();
					// A null spaceNum skips both the increment and the release marking. For
					// example, 5 becomes 6, while 60 becomes 61 and is clamped back to 60.
					if (spaceNum != null) {
						parkMerchant.setSpaceNum(++spaceNum);
						if (parkMerchant.getSpaceNum() > 60) {
							parkMerchant.setSpaceNum(60);
						}
						log.info("当前商户[{}],优惠券编号[{}]按天优免释放后车位数[{}]", parkMerchant.getName(),
								discountDay.getDiscountNo(),parkMerchant.getSpaceNum());
						parkMerchantDao.update(parkMerchant);
						// Records that this entry's space was returned. It is written after the
						// merchant update, in the same pass.
						discountDay.setIsRelease(Boolean.TRUE);
						discountDayDao.updateByPrimaryKey(discountDay);
					}
				}
		);
		return ResultTools.success();
	}

	@Override
	public ObjectResponse<DiscountDay> selectLastByPlateNum(String plateNum, Long parkId) {
		// A missing entry for the plate in this park is reported as a 404.
		DiscountDay discountDay = discountDayDao.selectLastByPlateNum(plateNum, parkId);
		if (Objects.nonNull(discountDay)) {
			return ResultTools.success(discountDay);
		}
		return ResultTools.fail(CodeConstantsEnum.ERROR_404);
	}

	@Override
	public ObjectResponse updateDiscountDay(DiscountDay discountDay) {
		// Writes the whole row by primary key, the same call the release step above uses.
		discountDayDao.updateByPrimaryKey(discountDay);
		return ResultTools.success();
	}
}
