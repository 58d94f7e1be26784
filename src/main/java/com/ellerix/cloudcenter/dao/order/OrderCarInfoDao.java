/*
 * Mapper for OrderCarInfo rows. Two default methods build MyBatis-Plus lambda wrappers on the
 * order number and delegate to the inherited selectOne and update. selectImgByOrderNums runs its
 * own mapped statement with a list bound under orderNums.
 */
package com.ellerix.cloudcenter.dao.order;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.dao.BaseDao;
import com.ellerix.commonbase.domain.OrderCarInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 车辆表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface OrderCarInfoDao extends BaseDao<OrderCarInfo> {

    default OrderCarInfo selectByOrderNum(String orderNum) {
        return selectOne(Wrappers.<OrderCarInfo>lambdaQuery().eq(OrderCarInfo::getOrderNum, orderNum));
    }

    /**
     * Updates every row with this order number from the entity's other non-null properties and
     * returns the affected count. Id and order number are cleared so the entity carries neither
     * into the SET clause, then put back; if update throws, both stay null. Example: id 7, order
     * N1 and a new status gives rows of N1 updated, then id 7 and N1 restored.
     */
    default int updateByOrderNum(OrderCarInfo carInfo) {
        Long id = carInfo.getId();
        String orderNum = carInfo.getOrderNum();
        carInfo.setId(null);
        carInfo.setOrderNum(null);
        int result = update(carInfo, Wrappers.<OrderCarInfo>lambdaUpdate().eq(OrderCarInfo::getOrderNum, orderNum));
        carInfo.setId(id);
        carInfo.setOrderNum(orderNum);
        return result;
    }

    List<OrderCarInfo> selectImgByOrderNums(@Param("orderNums") List<String> orderNums);
}
