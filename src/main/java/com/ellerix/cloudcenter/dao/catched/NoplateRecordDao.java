package com.ellerix.cloudcenter.dao.catched;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ellerix.cloudcenter.domain.catched.NoplateRecord;

import org.springframework.stereotype.Repository;

/**
 * 无牌车记录. insert, selectById, updateById, update(entity, wrapper) and selectList(wrapper)
 * come from MyBatis-Plus.
 */
@Repository
public interface NoplateRecordDao extends BaseMapper<NoplateRecord> {

    /**
     * The plate number of the record found by the example's unionId.
     */
    String selectPlateByUnionId(NoplateRecord noplateRecord);

}
