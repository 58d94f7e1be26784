/*
 * Declares the MyBatis mapper for month-card records: CRUD by record id, plus reads by owning card
 * id or by a list of record ids.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.domain.monthcar.MonthRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 月卡记录Dao 可以用于CRUD
 *
 */
@Component
public interface MonthRecordDao {

    /**
     * 新增
     */
    int insert(MonthRecord monthRecord);

    /**
     * 删除
     */
    int delete(@Param("id") int id);

    /**
     * 修改
     */
    int update(@Param("monthRecord") MonthRecord monthRecord);

    /**
     * 查询
     */
    MonthRecord load(@Param("id") int id);

    /**
     * 根据月卡ID查询月卡记录
     */
    List<MonthRecord> selectByMonthId(@Param("monthInfoId") Integer monthInfoId);

    /**
     * Looks up by record ids bound as "ids", unlike selectByMonthId, which keys on the card id.
     */
    List<MonthRecord> selectByIds(@Param("ids") List<Integer> ids);
}
