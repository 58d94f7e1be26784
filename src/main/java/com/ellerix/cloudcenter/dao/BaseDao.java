package com.ellerix.cloudcenter.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.List;

/**
 * MyBatis-Plus mapper of the order tables. The entity-keyed methods are default methods, so they
 * do not collide with the statements MyBatis-Plus injects under the same names.
 */
public interface BaseDao<T> extends BaseMapper<T> {

    /**
     * Non-null fields of the entity become equality conditions; the first matching row is returned.
     */
    default T selectOneByEntity(T entity) {
        return selectOne(Wrappers.query(entity).last("limit 1"));
    }

    default T selectById(T entity) {
        return selectOneByEntity(entity);
    }

    default List<T> selectList(PageQuery<T> query) {
        return selectPage(new Page<>(query.getCurrent(), query.getSize()), Wrappers.query(query.getParam())).getRecords();
    }
}
