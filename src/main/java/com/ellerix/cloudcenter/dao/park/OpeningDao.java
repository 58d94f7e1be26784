/*
 * MyBatis mapper that only inserts gate-opening records.
 */
package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.Opening;

import org.springframework.stereotype.Repository;

/**
 * 开闸记录
 */
@Repository
public interface OpeningDao {

    int insert(Opening opening);

}
