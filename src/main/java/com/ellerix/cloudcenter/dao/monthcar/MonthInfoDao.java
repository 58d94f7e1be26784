/*
 * Maps month-card records to SQL through MyBatis. It covers CRUD by id, searches and counts over
 * many optional filters, and lookups by plate, park, region and card status. It also reads and
 * writes the plate and parking-space rows tied to a card. selectMonthRecords and countMonthRecords
 * take the same ten filters, so one set of inputs yields both a page and its total. The plate and
 * space methods take a card's monthId instead of a MonthInfo, so those rows are linked only by
 * that id. fuzzyValidatePlate takes a list of plate fragments and returns a single String, and
 * each @Param name is the placeholder the mapped SQL reads.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.api.request.MonthCarRequest;
import com.ellerix.cloudcenter.api.response.MonthCardDto;
import com.ellerix.cloudcenter.api.response.MonthInfoDto;
import com.ellerix.cloudcenter.api.response.MonthParkResponse;
import com.ellerix.cloudcenter.api.response.MonthProductDto;
import com.ellerix.cloudcenter.api.response.MonthReportDto;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 月卡信息Dao 可以用于CRUD
 */
public interface MonthInfoDao {

    /**
     * 新增
     */
    int insert(MonthInfo monthInfo);

    /**
     * 删除
     */
    int delete(@Param("id") int id);

    /**
     * 修改
     */
    int update(@Param("monthInfo") MonthInfo monthInfo);

    /**
     * 查询
     */
    MonthInfo load(@Param("id") int id);
    /**
     * 分页查询月卡信息
     */
    List<MonthInfoDto> selectMonthRecords(@Param("parkId") String parkId, @Param("plateNumber")String plateNumber, @Param("cardStatus") List<Integer> cardStatus,
                                                 @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("cardOwner") String cardOwner,
                                                 @Param("telephone") String telephone, @Param("productName") String productName, @Param("validDay") String validDay, @Param("cardProperty") Integer cardProperty);

    /**
     * 根据记录id查询月卡
     */
    MonthInfoDto selectMonthRecord(@Param("parkId") Long parkId, @Param("recordId") Integer recordId);

    /**
     * 根据车牌和卡状态查询有效车辆信息
     *
     * @param parkId 停车场id
     * @param plateNum
     * @return
     */
    MonthInfo selectByPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("cardStatus") Integer cardStatus);
    /**
     * 根据车牌、区域和卡状态查询有效车辆信息
     *
     * @param parkId 停车场id
     * @param plateNum
     * @return
     */
    MonthInfo selectByRegionPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("regionId") Integer regionId, @Param("cardStatus") Integer cardStatus);

    /**
     * 根据车牌号或卡号查询
     */
    MonthInfoDto selectMonthCarExtend(MonthCarRequest monthCarRequest);

    /**
     * 根据车牌号或卡号查询
     */
    List<MonthInfoDto> selectMonthCarList(@Param("searchKey") String searchKey, @Param("startTime") String startTime, @Param("endTime") String endTime,
                                          @Param("cardOwner") String cardOwner, @Param("telephone") String telephone, @Param("productName") String productName,
                                          @Param("validDays") Integer validDays, @Param("cardProperty") Integer cardProperty);

    /**
     * 根据车场查询月卡产品
     */
    List<MonthProductDto> selectMonthProductByParkId(@Param("parkId") Long parkId);


    /**
     * 查询车牌号
     */
    List<String> selectPlateNums(@Param("monthId") Integer monthId);
    /**
     * 查询车位号
     */
    List<String> selectSpaces(@Param("monthId") Integer monthId);

    /**
     * 新增月卡车牌
     */
    int insertMonthPlate(@Param("monthId") int monthId, @Param("plateNum") String plateNum);

    /**
     * Takes only the card id and no plate number, unlike insertMonthPlate, so it cannot target one
     * plate of a card. The int result is the number of rows deleted.
     */
    int deleteMonthPlate(@Param("monthId") int monthId);

    /**
     * 新增月卡车位
     */
    int insertMonthSpace(@Param("monthId") int monthId, @Param("space") String space);

    /**
     * 统计月卡信息满足条件的数量
     */
    int countMonthRecords(@Param("parkId") String parkId, @Param("plateNumber")String plateNumber, @Param("cardStatus") List<Integer> cardStatus,
                          @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("cardOwner") String cardOwner,
                          @Param("telephone") String telephone, @Param("productName") String productName, @Param("validDay") String validDay, @Param("cardProperty") Integer cardProperty);

    /**
     * 根据条件查询月卡数
     */
    default int countMonthRecords(@Param("parkId") Long parkId, @Param("plateNumber")String plateNumber, @Param("cardStatus") List<Integer> cardStatus,
                          @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("cardOwner") String cardOwner) {
        // MyBatis runs this default overload as plain Java, so it needs no statement of its own;
        // it fills the six trailing filters for the ten-argument query. The park id is turned into
        // text because that query takes parkId as a String, so 1024L becomes "1024". A null id is
        // kept as null, because String.valueOf on a null Long would yield the four-letter text
        // "null" and filter on it. telephone, productName, validDay and cardProperty are passed as
        // null.
        return countMonthRecords(parkId == null ? null : String.valueOf(parkId), plateNumber, cardStatus, startTime, endTime, cardOwner,
                null, null, null, null);
    }

    /**
     * 根据主车牌和停车场ID查询
     */
    MonthInfo selectByMainPlateNum(@Param("parkId") Long parkId, @Param("plateNumber") String plateNumber);

    /**
     * 查询有效月卡车辆
     */
    List<MonthCardDto> selectValidByParkId(Long parkId);

    /**
     * 月卡报表
     */
    MonthReportDto countMonthCarReport(@Param("parkId") String parkId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 模糊查询未过期车辆
     */
    String fuzzyValidatePlate(@Param("parkId") Long parkId, @Param("partOfPlateList") List<String> partOfPlateList);

    /**
     * 查询车辆和区域关联的车辆数
     */
    int isConstantMonthRegion(@Param("monthId") Long monthId, @Param("regionId") Long regionId);

    /**
     * Takes the park id as an Integer, unlike the Long used elsewhere in this interface, so
     * callers holding a Long must convert it. Returns MonthInfo entities for the given plates,
     * whereas selectMonthCarByPlateNums has no park filter and returns DTOs.
     */
    List<MonthInfo> selectMonthCarByPlateNum(@Param("plateNums") List<String> plateNums, @Param("parkId") Integer parkId);

    /**
     * 按车牌列表查询月卡（不限车场）
     */
    List<MonthInfoDto> selectMonthCarByPlateNums(@Param("plateNums") List<String> plateNums);

    /**
     * 车牌有月卡的车场
     */
    List<MonthParkResponse> selectMonthParkByPlateNum(@Param("plateNum") String plateNum);
}
