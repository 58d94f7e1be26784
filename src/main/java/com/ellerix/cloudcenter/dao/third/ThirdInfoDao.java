/*
 * MyBatis mapper for third-party records: it lists the park info linked to a pid, or fetches one
 * third party matching an example object.
 */
package com.ellerix.cloudcenter.dao.third;

import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdParkInfoResponse;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 第三方信息
 */
@Repository
public interface ThirdInfoDao {

    /**
     * Empty list, not null, when the pid has no parks.
     */
    List<ThirdParkInfoResponse> selectByPid(@Param("pid") String pid);

    /**
     * Matches on the example's non-null fields (e.g. pid).
     */
    ThirdInfo selectById(ThirdInfo thirdInfo);

}
