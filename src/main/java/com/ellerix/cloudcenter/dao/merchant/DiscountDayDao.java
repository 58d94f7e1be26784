/*
 * Declares the MyBatis data-access methods for day-based discount records: insert, update, select
 * and delete by primary key, and lookups by plate number and park, by discount number and park, or
 * as a list by discount number. Each method binds by name to a mapped SQL statement that reads the
 * @Param names as placeholders. One time filter arrives as a String (payTime) and another as a
 * Date (nowTime).
 */
package com.ellerix.cloudcenter.dao.merchant;

import com.ellerix.cloudcenter.domain.merchant.DiscountDay;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DiscountDayDao {
    /**
     * Returns the number of rows deleted, which is zero when no row has that id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(DiscountDay record);

    int insertSelective(DiscountDay record);

    DiscountDay selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(DiscountDay record);

    int updateByPrimaryKey(DiscountDay record);

    /**
     * 根据车牌号查询可用的按天抵扣优惠
     */
    DiscountDay selectValidDiscountDay(@Param("plateNum") String plateNum, @Param("parkId") Long parkId,@Param("payTime") String payTime);

    /**
     * 根据优惠编号和车场查询按天抵扣优惠
     */
    DiscountDay selectDiscountDay(@Param("discountNo") String discountNo, @Param("parkId") Long parkId);

    /**
     * 查询是否存在有效的按天抵扣优惠
     * @param parkId
     * @param nowTime
     * @param plateNum
     * @return
     */
    DiscountDay findValidExistedDisCountDay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("nowTime") Date nowTime );
    /**
     * 查询此车牌之前使用过的按天抵扣优惠
     * @param parkId
     * @param plateNum
     * @return
     */

    DiscountDay selectLastByPlateNum(@Param("plateNum") String plateNum, @Param("parkId") Long parkId);

    /**
     * 根据优惠编号和车场查询按天抵扣优惠列表
     */
    List<DiscountDay> selectDiscountDayByRelease(@Param("discountNo") String discountNo, @Param("parkId") Long parkId);

}
