/*
 * Declares the operations on a park's vehicle registrations and car-cleaning records: checking
 * whether a plate is registered, saving a registration, paged and single lookups, the current
 * registered-car count, and the cleaning flow. cleanCar takes the same park and plate pair as
 * batchUpdateCarRegisters, plus the list of CarClean records that saveAllCarClean accepts, so one
 * call carries both the registrations to mark as cleaned and the cleaning records to store.
 */
package com.ellerix.cloudcenter.api.car;

import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.car.CarClean;
import com.ellerix.park.domain.entity.car.CarRegister;

import java.util.List;

/**
 * Times are passed as String and status as Integer, so callers must supply the formats and codes
 * the implementation expects. Results come back wrapped in ObjectResponse, except for the two
 * paged queries, which return Page, and the plate check, which returns Boolean.
 */
public interface ICarRegisterService {

    /**
     * 判断车牌是否登记
     */
    Boolean checkPlateNumIsRegister(Long parkId, String plateNum);

    /**
     * 登记车辆
     */
    ObjectResponse<CarRegister> save(CarRegister carRegister);

    /**
     * 分页查询车辆登记
     */
    Page<CarRegister> getRegisterPage(Long parkId,
                                             String plateNum,
                                             Integer pageNo,
                                             Integer pageSize,
                                             Integer status,
                                             String startTime,
                                             String endTime);


    /**
     * 根据ID查询登记单
     */
    ObjectResponse<CarRegister> findById(Long id);

    /**
     * 查询当前登记车数量
     */
    ObjectResponse<Integer> getCurrentRegisterCarNum(Long parkId);

    /**
     * 车辆登记查询一条记录
     */
    ObjectResponse<CarRegister> getRegisterOneBy(Long parkId);

    /**
     * 分页查询车辆清洗登记
     */
    Page<CarClean> getCleanPage(Long parkId, String plateNum, Integer pageNo, Integer pageSize, String startTime, String endTime);

    /**
     * 根据车辆清洗ID查询详情
     */
    ObjectResponse<CarClean> getCleanDetail(Long id);

    /**
     * 根据车场ID车牌号码，查询进场登记的车辆list
     */
    ObjectResponse<List<CarRegister>> getCarRegisterListBy(Long parkId, String plateNum);

    /**
     * 批量更新车辆登记单为已清洗
     */
    ObjectResponse<Boolean> batchUpdateCarRegisters(Long parkId, String plateNum);

    /**
     * 车辆清洗登记批量保存
     */
    ObjectResponse<Boolean> saveAllCarClean(List<CarClean> carCleans);

    /**
     * 车辆清洗
     */
    ObjectResponse cleanCar(Long parkId, String plateNum, List<CarClean> carCleans);
}
