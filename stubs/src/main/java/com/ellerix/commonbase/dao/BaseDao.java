// Stand-in for the maker's commonbase library: the base of the XML mappers. Each DAO's mapper XML
// holds the statements its callers use (insert fills the generated id).
package com.ellerix.commonbase.dao;

import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.List;

public interface BaseDao<T> {

    int insert(T entity);

    int update(T entity);

    T selectById(T entity);

    List<T> selectList(PageQuery<T> query);
}
