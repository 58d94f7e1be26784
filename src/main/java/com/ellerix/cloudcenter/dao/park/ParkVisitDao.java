package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.domain.park.ParkVisit;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 访客预约
 */
@Repository
public interface ParkVisitDao {

    /**
     * The plate of a visit of this park that matches one of the fuzzy plates; null when none.
     */
    String fuzzyValidatePlate(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums);

    /**
     * The visit of this plate whose time span holds the time given ("yyyy-MM-dd HH:mm:ss").
     */
    ParkVisit selectVisitByParkidPlate(@Param("parkId") Long parkId,
                                       @Param("plateNum") String plateNum,
                                       @Param("time") String time);

    int updateVisit(ParkVisit parkVisit);

}
