/*
 * Mapper for OrderSonInfo rows that reuses the pattern of OrderInfoDao. Default methods cover the
 * latest-entered lookup by sample entity, update by order number and insert with plateNum2, beside
 * mapped statements for lookup, fuzzy plate match, status update and in-park lookup. The OrderInfo
 * method references compile because OrderSonInfo is a subtype of OrderInfo.
 */
package com.ellerix.cloudcenter.dao.order;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.dao.BaseDao;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.order.update.OrderInfoUpdate;
import com.ellerix.commonbase.domain.OrderInfo;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 子订单表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface OrderSonInfoDao extends BaseDao<OrderSonInfo> {

    /**
     * Among rows matching the sample's non-null fields, returns the one with the latest enter
     * time, using limit 1 appended as raw SQL.
     */
    @Override
    default OrderSonInfo selectOneByEntity(OrderSonInfo entity) {
        return selectOne(Wrappers.lambdaQuery(entity).orderByDesc(OrderInfo::getEnterTime).last("limit 1"));
    }

    /**
     * Same save, clear, update and restore sequence as OrderInfoDao.updateByOrderNum, with the
     * condition built from OrderInfo::getOrderNum. If update throws, id and order number are left
     * null.
     */
    default int updateByOrderNum(OrderSonInfo sonInfo) {
        Long id = sonInfo.getId();
        String orderNum = sonInfo.getOrderNum();
        sonInfo.setId(null);
        sonInfo.setOrderNum(null);
        int result = update(sonInfo, Wrappers.<OrderSonInfo>lambdaUpdate().eq(OrderInfo::getOrderNum, orderNum));
        sonInfo.setId(id);
        sonInfo.setOrderNum(orderNum);
        return result;
    }

    /**
     * Puts the plate number without its first character into plateNum2 before inserting; a null
     * plate gives null.
     */
    default int insertWithPlateNum2(OrderSonInfo orderInfo) {
        orderInfo.setPlateNum2(StringUtils.substring(orderInfo.getPlateNum(), 1));
        return insert(orderInfo);
    }

    OrderSonInfo selectSonById(OrderSonInfo orderSonInfo);

    /**
     * Single-object return, so MyBatis throws if more than one row matches; selectOrderSonInpark
     * behaves the same way.
     */
    OrderSonInfo fuzzyInParkPlate(@Param("parkId") Long parkId,
                               @Param("plateNumPart") String plateNumPart);

    Integer updateStatus(OrderInfoUpdate info);

    OrderSonInfo selectOrderSonInpark(@Param("plateNum") String plateNum,@Param("parkId") Long parkId);

    /**
     * The MyBatis-Plus statement reads the entity under the name "et".
     */
    @Override
    int updateById(@Param("et") OrderSonInfo orderSonInfo);

}
