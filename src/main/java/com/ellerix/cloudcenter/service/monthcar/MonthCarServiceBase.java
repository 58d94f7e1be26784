/*
 * Decides whether a plate should be handled as a monthly-card car in a park, and reassigns a
 * shared card's slot when one of its cars leaves. A lookup first tries a valid card (status 1).
 * Without one, it falls back to an expired card (status 4), which passes only inside a grace
 * period read from the park's LCD or LED display config. A valid card then goes through the
 * shared-slot check, which counts the card's other plates that have an in-park order of type 2. On
 * exit, exitABMonthDeal takes the earliest-entered temporary-car order among the card's other
 * plates and rewrites its type to the monthly-card type, optionally stamping a switch time.
 */
package com.ellerix.cloudcenter.service.monthcar;

import com.ellerix.cloudcenter.api.LcdService;
import com.ellerix.cloudcenter.api.LedSoundService;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthPlateDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthProductDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MonthCarServiceBase {

    private static final Logger log = LoggerFactory.getLogger(MonthCarServiceBase.class);

    @Autowired
    protected MonthInfoDao monthInfoDao;

    @Autowired
    protected ParkDao parkDao;

    @Autowired
    protected MonthPlateDao monthPlateDao;

    @Autowired
    protected MonthProductDao monthProductDao;

    @Autowired
    protected OrderInfoDao orderInfoDao;

    @Autowired
    protected ParkConfigDao parkConfigDao;

    @Autowired
    protected LedSoundService ledSoundService;

    @Autowired
    protected LcdService lcdService;

    /**
     * Status values passed to monthInfoDao.selectByPlateNum to fetch either a valid card or an
     * expired one for the plate.
     */
    protected static final Integer VALID_CARD = 1;
    protected static final Integer TIMEOUT_CARD = 4;


    /**
     * 根据车牌号&停车场id 判断是否按月卡车处理
     *
     * @param parkId
     * @param plateNum
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum) {
        MonthInfo monthInfo = this.getMonthInfo(parkId, plateNum);
        return judgeMonthCar(parkId, plateNum, monthInfo);
    }

    /**
     * 根据车牌号&停车场id 判断是否按月卡车处理，场中场时还需校验月卡是否包含该区域
     *
     * @param parkId
     * @param plateNum
     * @param regionId
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum, Long regionId) {
        MonthInfo monthInfo = this.getMonthInfo(parkId, plateNum);
        Park park = parkDao.selectById(parkId);
        // The region check runs only for a park with isInterior == 1, a valid card and a non-zero
        // region id. A card that does not cover the region returns false at once, before the
        // shared-slot check.
        if (park.getIsInterior() != null && park.getIsInterior() == 1 && monthInfo != null &&
                regionId != null && regionId != 0) {
            Long monthId = monthInfo.getId().longValue();
            // A count of 0 means the card has no entry for this region.
            int constantMonthRegion = monthInfoDao.isConstantMonthRegion(monthId, regionId);
            if (constantMonthRegion == 0) {
                return false;
            }
        }
        return judgeMonthCar(parkId, plateNum, monthInfo);
    }


    /**
     * 根据月卡信息判断是否按月卡车处理；无有效月卡时判断过期月卡是否在宽限期内
     *
     * @param parkId
     * @param plateNum
     * @param monthInfo
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum, MonthInfo monthInfo) {

        // With no valid card, only an expired card inside its grace period can still qualify.
        if (monthInfo == null) {
            //是否有过期的月卡
            MonthInfo monthInfo_timeout = monthInfoDao.selectByPlateNum(parkId, plateNum, TIMEOUT_CARD);
            if (monthInfo_timeout == null) {
                return false;
            } else {
                //判断是否进入宽限期
                Boolean byExpireMonth = byExpireMonth(parkId, monthInfo_timeout);
                return byExpireMonth;
            }

        } else {
            // The card id and slot count are all the shared-slot check needs; the plate list is
            // fetched again from monthPlateDao.
            long monthId = monthInfo.getId().intValue();
            int plotCount = monthInfo.getPlotCount();

            //判断是否是Ab车
            return judgeMonthCar(parkId, plateNum, monthId, plotCount);
        }

    }

    /**
     * 判断是否是月卡车
     *
     * @param parkId
     * @param plateNum
     * @param monthId
     * @param plotCount
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum, long monthId, int plotCount) {
        // Delegates to the shared-slot check with a fixed last argument of 0.
        return this.isAbCar(parkId, plateNum, monthId, plotCount, 0);
    }

    /**
     * 过期月卡是否仍在宽限期内且允许按月卡车处理
     *
     * @param parkId
     * @param monthInfo
     * @return
     */
    public Boolean byExpireMonth(Long parkId, MonthInfo monthInfo) {
        // Both default to 0, so if the config call fails, expireDaysMc stays 0 and the method
        // returns false.
        Integer expireDaysMc = 0;
        Integer expireDaysMonth = 0;

        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        //lcd
        if (parkConfig != null && parkConfig.getDisplayTerminal() != null && parkConfig.getDisplayTerminal() == 2) {
            ObjectResponse<LcdConfig> objectResponse = lcdService.getParkLcdConfig(parkId);
            if (ResultTools.isSuccess(objectResponse)) {
                expireDaysMc = objectResponse.getData().getExpireDaysMc();
                expireDaysMonth = objectResponse.getData().getExpireDaysMonth();
            }
        } else {
            //led
            ObjectResponse<LedsoundConfig> objectResponse = ledSoundService.getParkLedSoundConfig(parkId);
            if (ResultTools.isSuccess(objectResponse)) {
                LedsoundConfig parkLedSoundConfig = objectResponse.getData();
                expireDaysMc = parkLedSoundConfig.getLedExpireDaysMc();
                expireDaysMonth = parkLedSoundConfig.getLedExpireDaysMonth();
            }
        }


        //判断是否进入 宽限期
        //获取到期时间和当前时间
        if (expireDaysMc > 0) {
            Date endTime = monthInfo.getEndTime();
            Date date = new Date();
            int differentDays = DateTools.differentDays(endTime, date);
            if (differentDays <= expireDaysMc) {
                //宽限期内，且配置为允许按月卡车处理
                return expireDaysMonth != null && expireDaysMonth == 1;
            }
        }
        return false;
    }

    /**
     * 多位多车时，判断同组在场月卡车是否已占满车位；未占满或非多位多车时返回true
     *
     * @param parkId
     * @param plateNum
     * @param monthId
     * @param plotCount
     * @param qubie
     * @return
     */
    protected Boolean isAbCar(Long parkId, String plateNum, long monthId, int plotCount, int qubie) {
        // The card's plates are re-read here so that the loop can look up each sibling's in-park
        // order.
        List<String> plateNumList = monthPlateDao.selectByMonthId(monthId);
        // Example: 3 plates sharing 2 slots. If both other plates have type-2 in-park orders, the
        // count reaches 2 ≥ 2 and the result is false; with only one, it is true. A card that is
        // not shared returns true without querying any orders.
        if (isAbCar(plotCount, plateNumList)) {
            log.info("[是否月卡车判断] 车牌号：{}属于多位多车", plateNum);
            int inParkMonthCardCount = 0;
            for (String plate : plateNumList) {
                // The plate being judged is skipped so that its own order never counts against it.
                if (plate.equals(plateNum)) {
                    continue;
                }
                OrderInfo orderInfo_ret = this.getInParkOrderInfo(parkId, plate);
                //存在不是临时车的ab车，记录
                if (orderInfo_ret != null && orderInfo_ret.getType() == 2) {
                    inParkMonthCardCount++;
                }
            }
            //同组在场月卡车已占满车位，不再按月卡车处理
            if (inParkMonthCardCount >= plotCount) {
                return false;
            }
        }
        return true;
    }


    /**
     * 根据车牌号&停车场id 获取有效月卡信息
     *
     * @param parkId
     * @param plateNum
     * @return
     */
    public MonthInfo getMonthInfo(Long parkId, String plateNum) {
        return monthInfoDao.selectByPlateNum(parkId, plateNum, VALID_CARD);
    }


    /**
     * 多位多车辆离场处理
     *
     * @param parkId
     * @param plateNum
     * @param exitTime
     */
    public void exitABMonthDeal(Long parkId, String plateNum, Long exitTime) {
        log.info("[多位多车离场处理] 进入，plateNum：{}，exitTime：{}", plateNum, exitTime);
        // Only a plate with a valid card triggers reassignment; expired cards are ignored here.
        MonthInfo monthInfoDto = this.getMonthInfo(parkId, plateNum);

        if (monthInfoDto != null) {
            log.info("[多位多车离场处理] 月卡记录不为空");
            long monthId = monthInfoDto.getId().intValue();
            int plotCount = monthInfoDto.getPlotCount();
            List<String> plateNumList = monthPlateDao.selectByMonthId(monthId);
            if (isAbCar(plotCount, plateNumList)) {
                //当前离场车辆属于多位多车
                log.info("[多位多车离场处理] 是AB车，plateNum：{}", plateNum);
                OrderInfo orderInfo_ret = null;
                OrderInfo recentOne = null;
                long enterTime = 0;

                //获取在场的对应用户的车辆信息(记录最开始入场)
                for (String plate : plateNumList) {
                    if (plate.equals(plateNum)) {
                        continue;
                    }
                    if ((orderInfo_ret = this.getInParkOrderInfo(parkId, plate)) != null) {
                        //只考虑临时车
                        if (orderInfo_ret.getType().equals(PlateTypeEnum.临时车.getType())) {
                            // enterTime 0 marks that nothing has been recorded yet. Afterwards the
                            // earliest entry wins: for orders entered at 1000 and 900, the one at
                            // 900 is kept.
                            if (enterTime == 0 || enterTime > orderInfo_ret.getEnterTime()) {
                                //记录入场时间最早的一条
                                enterTime = orderInfo_ret.getEnterTime();
                                recentOne = orderInfo_ret;
                            }
                        }
                    }
                }

                //存在可对应的其他在场临时车
                if (recentOne != null) {
                    log.info("[多位多车离场处理] 最近入场的场内车辆：{}", recentOne);
                    ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
                    //记录是否配置 切换
                    log.info("<多位多车离场处理> SwitchType：{}", parkConfig != null && parkConfig.getSwitchType() == 1);
                    //判断入场时间和当前时间
                    long intervalTime = exitTime - recentOne.getEnterTime();
                    log.info("[多位多车离场处理] 当前车牌离场时间到上个订单的入场时间间隔是：{}，plateNum：{}", intervalTime, plateNum);
                    // A missing park config counts as within the switch window, so the order is
                    // converted without a switch time. It also keeps parkConfig non-null in the
                    // else branch.
                    if (parkConfig == null || intervalTime <= parkConfig.getSwitchTm() * 60) {
                        //未超过切换时间
                        OrderInfo orderInfo_update = new OrderInfo();
                        orderInfo_update.setOrderNum(recentOne.getOrderNum());
                        orderInfo_update.setType(PlateTypeEnum.月卡车.getType());
                        orderInfoDao.updateByOrderNum(orderInfo_update);
                        log.info("[多位多车离场处理] 从在场记录中查找到[{}]最近入场并且是临时车，未超过切换时间，车辆类型更新为月卡车", plateNum);
                    } else {
                        //过了切换时间
                        //是否支持订单切换功能
                        if (parkConfig.getSwitchType() == 1) {
                            //更新车辆类型为月卡车，切换时间为此次离场时间
                            this.abCarSwitchTimeout(exitTime, recentOne, parkConfig);
                        }
                    }
                } else {
                    log.info("[多位多车离场处理] 在场车辆中不存在与[{}]同一用户的临时车", plateNum);
                }
            }
            log.info("[多位多车离场处理] 处理完成，plateNum：{}，exitTime：{}", plateNum, exitTime);
        }
    }

    /**
     * 已经超过了切换时间，更新车辆类型为月卡车，切换时间为此次离场时间
     *
     * @param exitTime
     * @param recentOne
     * @param parkConfig
     */
    protected void abCarSwitchTimeout(Long exitTime, OrderInfo recentOne, ParkConfig parkConfig) {
        // Same update as the in-window case, but it also records this exit time as the order's
        // switch time.
        OrderInfo orderInfo_update = new OrderInfo();
        orderInfo_update.setOrderNum(recentOne.getOrderNum());
        orderInfo_update.setType(PlateTypeEnum.月卡车.getType());
        orderInfo_update.setSwitchTime(exitTime);
        orderInfoDao.updateByOrderNum(orderInfo_update);
        log.info("[多位多车离场处理] 从在场记录中查找到[{}]最近入场并且是临时车，已超过切换时间，车辆类型更新为月卡车，车辆切换时间更新为当前车辆的出场时间[{}]", recentOne.getPlateNum(),exitTime);
    }

    protected OrderInfo getInParkOrderInfo(Long parkId, String plate) {
        // Query by example: matches this park, this plate and serviceStatus 1, and
        // selectOneByEntity yields one order or null.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setPlateNum(plate);
        orderInfo.setServiceStatus(1);
        return orderInfoDao.selectOneByEntity(orderInfo);
    }

    protected boolean isAbCar(int plotCount, List<String> plateNumList) {
        // Returns true only when the card has strictly more plates than slots. Example: 3 plates
        // and 2 slots gives true, while 2 and 2, or 1 and 2, give false.
        int plateCount = plateNumList.size();
        if (plateCount != plotCount) {
            if (plateCount > plotCount) {
                return true;
            }
        }
        return false;
    }
}
