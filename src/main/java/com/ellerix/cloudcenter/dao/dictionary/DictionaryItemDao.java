/*
 * MyBatis mapper listing the dictionary items of one Integer dictionary type, bound as
 * dictionaryType.
 */
package com.ellerix.cloudcenter.dao.dictionary;

import com.ellerix.cloudcenter.domain.dictionary.DictionaryItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 字典项
 */
@Repository
public interface DictionaryItemDao {

    List<DictionaryItem> selectByDictionaryType(@Param("dictionaryType") Integer dictionaryType);

}
