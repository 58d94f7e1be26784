/*
 * Reads and writes no-plate vehicle records through a MyBatis-Plus mapper. selectList and
 * selectLimitOne build their query from the non-null fields of the given record. The update
 * methods set only non-null fields, either on the row with the record's id or on all rows with a
 * given order id.
 */
package com.ellerix.cloudcenter.service.catched;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ellerix.cloudcenter.api.catched.NoplateRecordService;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE_WEB;
import com.ellerix.cloudcenter.dao.catched.NoplateRecordDao;
import com.ellerix.cloudcenter.domain.catched.NoplateRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DS_SLAVE_WEB
public class NoplateRecordServiceImpl implements NoplateRecordService {

    private static final Logger log = LoggerFactory.getLogger(NoplateRecordServiceImpl.class);

    @Autowired
    private NoplateRecordDao noplateRecordDao;

    @Override
    public String selectPlateByUnionId(NoplateRecord noplateRecord) {
        return noplateRecordDao.selectPlateByUnionId(noplateRecord);
    }

    /**
     * The record's id selects the stored row, and its non-null fields are the values set on it.
     */
    @Override
    public int update(NoplateRecord noplateRecordUpdate) {
        return noplateRecordDao.updateById(noplateRecordUpdate);
    }

    @Override
    public NoplateRecord insert(NoplateRecord noplateRecord) {
        noplateRecordDao.insert(noplateRecord);
        log.info("无牌车插入:{}", noplateRecord);
        return noplateRecord;
    }

    @Override
    public NoplateRecord selectById(String id) {
        return noplateRecordDao.selectById(id);
    }

    @Override
    public int updateById(NoplateRecord noplateRecord) {
        return noplateRecordDao.updateById(noplateRecord);
    }


    @Override
    public List<NoplateRecord> selectList(NoplateRecord noplateRecord) {
        // The wrapper turns each non-null field into an equality condition, so a record with every
        // field null adds no condition and all rows come back.
        return noplateRecordDao.selectList(new QueryWrapper<>(noplateRecord));
    }

    @Override
    public NoplateRecord selectLimitOne(NoplateRecord noplateRecord) {
        // selectOne fails when more than one row matches, so limit 1 is appended to the SQL to
        // return the first of several matches instead of raising an error.
        return noplateRecordDao.selectOne(new QueryWrapper<>(noplateRecord).last("limit 1"));
    }

    /**
     * 按订单号更新无牌车缓存记录（record 中非空字段）
     */
    @Override
    public int updateNoplateRecord(NoplateRecord noplateRecord, String orderId) {
        // Every row whose order_id equals orderId is changed, and the result is the number of rows
        // affected, which is zero when none match.
        return noplateRecordDao.update(noplateRecord, new QueryWrapper<NoplateRecord>().eq("order_id", orderId));
    }
}
