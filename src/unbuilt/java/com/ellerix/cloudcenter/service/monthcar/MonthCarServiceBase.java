/*
 * Decides whether a plate counts as a monthly-card car at a park, and handles a car leaving when
 * it shares one card with other plates. The judgeMonthCar overloads narrow down in steps. They
 * look up a valid card, run a region check for interior parks, and fall back to an expired card
 * within a grace period set in the LCD or LED/sound config. The last step is the shared-plate
 * check in isAbCar, which counts in-park orders of the card's other plates. exitABMonthDeal uses
 * the same card, plate list and in-park order lookups, then converts one parked temporary order of
 * that card to the monthly type.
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
     * Status values passed to selectByPlateNum: 1 for the valid-card lookup, 4 for the
     * expired-card fallback in judgeMonthCar.
     */
    protected static final Integer VALID_CARD = 1;
    protected static final Integer TIMEOUT_CARD = 4;

    /**
     * @Description 此车牌号是否是月卡车
     * @param parkId
     * @param plateNum
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum) {
        // 查找数据库，是否在月卡车辆表中
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        return judgeMonthCar(parkId,plateNum,monthInfo);
    }

    /**
     * @param parkId
     * @param regionId 如果车牌时区域车,这个字段是区域Id,不是就是0
     * @param plateNum
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum,Long regionId) {
        // 查找数据库，是否在月卡车辆表中
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        Park park = parkDao.selectById(parkId);
        // The region check runs only for parks with isInterior equal to 1 and only when a valid
        // card was found. If isConstantMonthRegion returns 0, the card does not cover this region,
        // so the car is treated as non-monthly without checking plates.
        if(park.getIsInterior()!=null&&park.getIsInterior()==1&&monthInfo!=null){
            //区域车,并且区域和月卡内停车场不一致,那么就相当于非月卡车
            if(regionId!=null && regionId.longValue()!=0){
                int judgeResult = monthInfoDao.isConstantMonthRegion(monthInfo.getId(), regionId);
                if(judgeResult==0){
                    return false;
                }
            }
        }
        return judgeMonthCar(parkId,plateNum,monthInfo);
    }

    public Boolean judgeMonthCar(Long parkId, String plateNum,MonthInfo monthInfo) {
        // With no valid card, only an expired card within its grace period can still count. This
        // path returns without the shared-plate space check.
        if (monthInfo == null) {
            // 看看时效中的月卡车是否过了过期天数,如果过了过期天数,就不算月卡车
            MonthInfo monthInfo_timeout = monthInfoDao.selectByPlateNum(parkId, plateNum, TIMEOUT_CARD);
            if (monthInfo_timeout == null) {
                return false;
            }
            Boolean byExpireMonth = byExpireMonth(parkId,monthInfo_timeout);
            return byExpireMonth;
        }
        long monthId = monthInfo.getId().intValue();
        int plotCount = monthInfo.getPlotCount();
        return judgeMonthCar(parkId, plateNum, monthId, plotCount);
    }

    /**
     * @param parkId
     * @param plateNum  判断车牌号是月卡车
     * @param monthId   关联的月卡车id
     * @param plotCount 月卡车位数
     * @return
     */
    public Boolean judgeMonthCar(Long parkId, String plateNum, long monthId,int plotCount) {
        // Delegates to the shared-plate check, whose result is true unless the card's spaces are
        // already filled by its other plates.
        return isAbCar(parkId, plateNum, monthId, plotCount, 0);
    }

    /**
     * Reads the grace days and the enable flag from the LCD config when displayTerminal is 2,
     * otherwise from the LED/sound config. Both values start at 0, so a failed config call makes
     * the result false. Example: expireDaysMc 3, differentDays gives 2 and expireDaysMonth is 1,
     * so the result is true; if differentDays gives 4, it is false.
     */
    public Boolean byExpireMonth(Long parkId, MonthInfo monthInfo) {
        Integer expireDaysMc = 0;
        Integer expireDaysMonth = 0 ;
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);

        if (parkConfig != null && parkConfig.getDisplayTerminal()!=null&&parkConfig.getDisplayTerminal()==2) {
            //此处相关配置放在了LCD配置中
            ObjectResponse<LcdConfig> objectResponse = lcdService.getParkLcdConfig(parkId);
            if (ResultTools.isSuccess(objectResponse)) {
                expireDaysMc = objectResponse.getData().getExpireDaysMc();
                //是否开启月卡进出：1是，2否
                expireDaysMonth = objectResponse.getData().getExpireDaysMonth();
            }
        } else {
            ObjectResponse<LedsoundConfig> objectResponse = ledSoundService.getParkLedSoundConfig(parkId);
            if (ResultTools.isSuccess(objectResponse)) {
                LedsoundConfig data = objectResponse.getData();
                expireDaysMc = data.getLedExpireDaysMc();
                expireDaysMonth =  data.getLedExpireDaysMonth();
            }
        }

        // A grace period of 0 or less turns the expired-card fallback off.
        if (expireDaysMc > 0) {
            int differentDays = DateTools.differentDays(monthInfo.getEndTime(), new Date());
            //差异天数小于等于过期天数
            if (differentDays <= expireDaysMc) {
                //是否开启月卡进出：1是，2否
                if (expireDaysMonth !=null && expireDaysMonth == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies only to cards with more plates than spaces. It counts the other plates whose in-park
     * order has type 2, and the car is refused once that count reaches plotCount. Example: 2
     * spaces, 3 plates, and the other two parked as type 2 gives 2 >= 2, so the result is false.
     * With only one of them parked, the result is true.
     */
    protected Boolean isAbCar(Long parkId, String plateNum, long monthId,  int plotCount, int qubie) {
        // 双车牌关联表里面，找出其他车牌号
        List<String> plateNumList = monthPlateDao.selectByMonthId(monthId);
        if (isAbCar(plotCount, plateNumList)) {
            // 双车牌或多车牌车辆
            log.info("<是否月卡车判断> 车牌号：{}属于多位多车", plateNum);
            int inParkMonthCardCount = 0;
            for (String plate : plateNumList) {
                // Skips the plate being judged so its own order is not counted against the card.
                if (plate.equals(plateNum)) {
                    continue;
                }
                // 其他车牌是否在场
                OrderInfo orderInfo_ret = getInParkOrderInfo(parkId, plate);
                if (orderInfo_ret == null) {
                    // 不在场
                    continue;
                }
                // 如果在场，是否是月卡车，在场车辆类型：临时车、月卡车、储值车
                if (orderInfo_ret.getType().intValue() == 2) {
                    //在场月卡车
                    inParkMonthCardCount++;
                }
            }
            if(inParkMonthCardCount >= plotCount){
                return false;
            }
        }
        return true;
    }


    /**
     * Returns the card record with status 1 for this plate at this park, or null when there is
     * none.
     */
    public MonthInfo getMonthInfo(Long parkId, String plateNum) {
        // 查找数据库，是否在月卡车辆表中
        MonthInfo monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNum, VALID_CARD);
        return monthInfo;
    }

    /**
     * When a plate on a card with more plates than spaces leaves, another plate of that card
     * parked as a temporary car can be switched to the monthly type. Nothing happens if the
     * leaving plate has no valid card.
     */
    public void exitABMonthDeal(Long parkId, String plateNum, Long exitTime) {

        log.info("<多位多车离场处理> 进入，plateNum：{}，exitTime：{}", plateNum, exitTime);
        //判断车牌号是否月卡车
        MonthInfo monthInfoDto = getMonthInfo(parkId, plateNum);
        if (monthInfoDto != null) {
            log.info("<多位多车离场处理> 月卡记录不为空");
            long monthId = monthInfoDto.getId().intValue();
            int plotCount = monthInfoDto.getPlotCount();
            //查询月卡车绑定车牌表
            List<String> plateNumList = monthPlateDao.selectByMonthId(monthId);
            // 看月卡车车位数
            if (isAbCar(plotCount, plateNumList)) {
                log.info("<多位多车离场处理> 是AB车，plateNum：{}", plateNum);
                OrderInfo recentOne = null; //查找离得最近的
                // A value of 0 marks "no candidate yet", so the first match is always taken. After
                // that, only a smaller enter time replaces it. Example: enter times 1000 then 800
                // select the order with 800.
                long minEnterTime = 0;
                for (String plate : plateNumList) {
                    if (plate.equals(plateNum)) {
                        continue;
                    }
                    //判断月卡车是否在场
                    OrderInfo orderInfo_ret = getInParkOrderInfo(parkId, plate);

                    // Only orders of the other plates still in the park with the temporary-car
                    // type are candidates; orders already of another type are skipped.
                    if (orderInfo_ret != null && orderInfo_ret.getType().equals( PlateTypeEnum.临时车.getType()) ) {
                        //不为空且为临时车
                        if(minEnterTime == 0L || minEnterTime > orderInfo_ret.getEnterTime()){
                            minEnterTime = orderInfo_ret.getEnterTime();
                            recentOne = orderInfo_ret;
                        }

                    }

                }
                if(recentOne != null){ //发现离得最近的
                    log.info("<多位多车离场处理> 最近入场的场内车辆：{}",recentOne);
                    ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
                    // switchTm is multiplied by 60 before it is compared with this timestamp
                    // difference. Example: switchTm 10 gives a limit of 600, so an interval of 500
                    // updates only the type.
                    long intervalTime = exitTime - recentOne.getEnterTime() ;
                    log.info("<多位多车离场处理> 当前车牌离场时间到上个订单的入场时间间隔是：{}，plateNum：{}",intervalTime,plateNum);
                    // A missing park config is treated as inside the switch window, so only the
                    // order type changes.
                    if(parkConfig == null || intervalTime <=  parkConfig.getSwitchTm() * 60){
                        OrderInfo orderInfo_update = new OrderInfo();
                        orderInfo_update.setOrderNum(recentOne.getOrderNum());
                        orderInfo_update.setType( PlateTypeEnum.月卡车.getType());
                        orderInfoDao.update(orderInfo_update);
                        log.info("<多位多车离场处理> 从在场记录中查找到[{}]最近入场并且是临时车，未超过切换时间，车辆类型更新为月卡车",plateNum);
                    }else if(parkConfig.getSwitchType() == 1){
                        abCarSwitchTimeout(exitTime, recentOne,parkConfig);
                    }
                }else{
                    log.info("<多位多车离场处理> 在场车辆中不存在与[{}]同一用户的临时车",plateNum);
                }
            }
            log.info("<多位多车离场处理> 处理完成，plateNum：{}，exitTime：{}", plateNum, exitTime);
        }
    }

    /**
     * Sets the same type change as the in-window branch, but also records the leaving car's exit
     * time as the order's switch time. The order is identified only by its order number.
     */
    protected void abCarSwitchTimeout(Long exitTime, OrderInfo recentOne,ParkConfig parkConfig){
        OrderInfo orderInfo_update = new OrderInfo();
        orderInfo_update.setOrderNum(recentOne.getOrderNum());
        orderInfo_update.setType( PlateTypeEnum.月卡车.getType());
        orderInfo_update.setSwitchTime(exitTime);
        orderInfoDao.update(orderInfo_update);
        log.info("<多位多车离场处理> 从在场记录中查找到[{}]最近入场并且是临时车，已超过切换时间，车辆类型更新为月卡车，车辆切换时间更新为当前车辆的出场时间[{}]",recentOne.getPlateNum(),exitTime);
    }

    /**
     * Queries by park, plate and serviceStatus 1. Callers treat a null result as the plate not
     * being parked.
     */
    protected OrderInfo getInParkOrderInfo(Long parkId, String plate) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setPlateNum(plate);
        orderInfo.setServiceStatus(1); //在场
        return orderInfoDao.selectById(orderInfo);
    }

    /**
     * Only plateCount > plotCount matters, because that already implies the counts differ.
     * Example: 3 plates on 2 spaces gives true; 2 plates on 2 spaces gives false.
     */
    protected boolean isAbCar(int plotCount, List<String> plateNumList) {
        int plateCount = plateNumList.size();
        //车牌数量不等于 且车牌数量大于 停车场数量(车位)
        if(plateCount != plotCount && plateCount > plotCount){
            return true;
        }
        return false;
    }
}
