/*
 * Data access for OrderInfo rows, mixing MyBatis-Plus default methods with statements mapped by
 * method name. The default methods build lambda wrappers over the order number or over a sample
 * entity and delegate to the inherited selectOne, update and insert. updateByOrderNum and
 * insertWithPlateNum2 change their argument during the call; only the first restores it
 * afterwards. The remaining methods query enter and exit records, counts, fuzzy plate matches and
 * hourly tallies, with each value reaching the SQL under the @Param key shown rather than the Java
 * name.
 */
package com.ellerix.cloudcenter.dao.order;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitNumDto;
import com.ellerix.cloudcenter.dao.BaseDao;
import com.ellerix.cloudcenter.domain.order.update.OrderInfoUpdate;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderInfoDao extends BaseDao<OrderInfo> {

    /**
     * Builds a single equality condition on the order number column and hands it to the inherited
     * selectOne.
     */
    default OrderInfo selectByOrderNum(String orderNum) {
        return selectOne(Wrappers.<OrderInfo>lambdaQuery().eq(OrderInfo::getOrderNum, orderNum));
    }

    /**
     * Overrides BaseDao's version so that when several rows match the non-null fields of the
     * sample entity, the one with the latest enter time is returned. The call last appends the raw
     * text limit 1 to the SQL, so the database must accept that syntax. Example: matches entered
     * at 100, 250 and 180 yield the row entered at 250.
     */
    @Override
    default OrderInfo selectOneByEntity(OrderInfo entity) {
        return selectOne(Wrappers.lambdaQuery(entity).orderByDesc(OrderInfo::getEnterTime).last("limit 1"));
    }

    List<OrderInfo> selectPageList(PageQuery<OrderInfo> query);

    /**
     * Updates every row with the given order number from the entity's other non-null properties
     * and returns the affected count. Id and order number are cleared first so neither goes into
     * the SET clause, then put back so the caller's object looks unchanged; if update throws, both
     * stay null. Example: id 7, order N1 and status 3 sets status 3 on rows of N1, then restores 7
     * and N1.
     */
    default int updateByOrderNum(OrderInfo orderInfo) {
        Long id = orderInfo.getId();
        String orderNum = orderInfo.getOrderNum();
        orderInfo.setId(null);
        orderInfo.setOrderNum(null);
        int result = update(orderInfo, Wrappers.<OrderInfo>lambdaUpdate().eq(OrderInfo::getOrderNum, orderNum));
        orderInfo.setId(id);
        orderInfo.setOrderNum(orderNum);
        return result;
    }

    /**
     * Sets plateNum2 to the plate number without its first character, then inserts.
     * StringUtils.substring is null-safe: a null plate gives a null plateNum2, and a one-character
     * plate gives an empty one. Example: XA12345 becomes A12345. The argument keeps the new
     * plateNum2 after the call.
     */
    default int insertWithPlateNum2(OrderInfo orderInfo) {
        orderInfo.setPlateNum2(StringUtils.substring(orderInfo.getPlateNum(), 1));
        return insert(orderInfo);
    }

    List<OrderInfo> selectMadeOrders(@Param("parkId") String parkId,
                                     @Param("startTime") String startTime);

    /**
     * Returns a single String, so MyBatis throws if the statement yields more than one row and
     * returns null for none.
     */
    String selectMadeNum(@Param("orderNum") String orderNum);

    /**
     * Takes the same filters and keys as selectEnterRecords, including reliability. The boxed
     * Integer can come back null if the statement yields no value.
     */
    Integer countEnterRecords(@Param("parkId") String parkId,
                              @Param("startTime") Long startTime,
                              @Param("endTime") Long endTime,
                              @Param("plateNumber") String plateNumber,
                              @Param("type") List<Integer> type,
                              @Param("reliability") Integer reliability);

    /**
     * Takes the same filters as selectExitRecords apart from its enterStartTime and enterEndTime
     * bounds.
     */
    Integer countExitRecords(@Param("parkId") String parkId,
                             @Param("startTime") Long startTime,
                             @Param("endTime") Long endTime,
                             @Param("plateNumber") String plateNumber,
                             @Param("type") List<Integer> type);

    /**
     * The statement reads the OrderInfoUpdate's properties by name. The boxed Integer carries the
     * affected-row count.
     */
    Integer updateStatus(OrderInfoUpdate info);

    List<OrderInfo> selectEnterRecords(@Param("parkId") String parkId,
                                       @Param("startTime") Long startTime,
                                       @Param("endTime") Long endTime,
                                       @Param("plateNumber") String plateNumber,
                                       @Param("type") List<Integer> type,
                                       @Param("reliability") Integer reliability);

    List<OrderInfo> selectExitRecords(@Param("parkId") String parkId,
                                      @Param("startTime") Long startTime,
                                      @Param("endTime") Long endTime,
                                      @Param("plateNumber") String plateNumber,
                                      @Param("type") List<Integer> type,
                                      @Param("enterStartTime") Long enterStartTime,
                                      @Param("enterEndTime") Long enterEndTime);

    List<OrderInfo> countParkingTime(@Param("parkId") String parkId,
                                     @Param("startTime") Long startTime,
                                     @Param("endTime") Long endTime);

    /**
     * Returns a single OrderInfo, so MyBatis throws if the statement yields more than one row and
     * returns null when it yields none. The same holds for fuzzyInParkPlate2 and
     * fuzzyOutParkPlate, which take the same two keys.
     */
    OrderInfo fuzzyInParkPlate(@Param("parkId") Long parkId,
                               @Param("plateNumPart") String plateNumPart);

    OrderInfo fuzzyInParkPlate2(@Param("parkId") Long parkId,
                                @Param("plateNumPart") String plateNumPart);

    OrderInfo fuzzyOutParkPlate(@Param("parkId") Long parkId,
                                @Param("plateNumPart") String plateNumPart);

    /**
     * The Boolean is bound under the spelling isNoPalte, so the statement must use that exact key.
     */
    List<EnterMatchDto> selectEnterMatchList(@Param("parkId") Long parkId,
                                             @Param("startTime") Long startTime,
                                             @Param("endTime") Long endTime,
                                             @Param("plateNumber") String plateNumber,
                                             @Param("isNoPalte") Boolean isNoPalte);

    /**
     * Identical parameter list and keys to selectEnterMatchList, but it runs its own statement,
     * matched by its own method name.
     */
    List<EnterMatchDto> selectEnterMatchListNew(@Param("parkId") Long parkId,
                                                @Param("startTime") Long startTime,
                                                @Param("endTime") Long endTime,
                                                @Param("plateNumber") String plateNumber,
                                                @Param("isNoPalte") Boolean isNoPalte);

    List<OrderInfo> selectListByParam(@Param("parkId") Long parkId,
                                      @Param("startTime") Long startTime,
                                      @Param("endTime") Long endTime,
                                      @Param("plateNumber") String plateNumber);

    /**
     * With a single unannotated simple argument, MyBatis binds parkId whatever name the statement
     * uses for it.
     */
    Integer countEnterCar(Long parkId);

    /**
     * The primitive long return means MyBatis throws if the statement yields null. The statement
     * reads FlowRequest's properties by name, and exitCount, enterDetail and exitDetail take the
     * same request type.
     */
    long enterCount(FlowRequest query);

    long exitCount(FlowRequest query);

    List<EnexDetailDto> enterDetail(FlowRequest query);

    List<EnexDetailDto> exitDetail(FlowRequest query);

    /**
     * Primitive long bounds cannot be null, unlike the Long bounds elsewhere in this interface.
     * countHoursExitNum takes the same fromTime and toTime pair.
     */
    List<ParkEnterOrexitNumDto> countHoursEnterNum(@Param("fromTime") long fromTime,
                                                   @Param("toTime") long toTime);

    List<ParkEnterOrexitNumDto> countHoursExitNum(@Param("fromTime") long fromTime,
                                                  @Param("toTime") long toTime);

}
