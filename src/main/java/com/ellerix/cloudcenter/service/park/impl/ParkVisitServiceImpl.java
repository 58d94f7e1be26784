/*
 * Answers whether a plate has an approved visitor booking at a park right now, using one DAO
 * lookup keyed on park, plate and the current time.
 */
package com.ellerix.cloudcenter.service.park.impl;

import com.ellerix.cloudcenter.api.ParkVisitService;
import com.ellerix.cloudcenter.dao.park.ParkVisitDao;
import com.ellerix.cloudcenter.domain.park.ParkVisit;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 访客预约
 */
@Service("parkVisitService")
public class ParkVisitServiceImpl implements ParkVisitService {

    @Autowired
    private ParkVisitDao parkVisitDao;

    /**
     * 预约车: a visit of this plate whose time span holds now and whose check has passed
     * (checkStatus 1); "404" otherwise.
     */
    @Override
    public ObjectResponse<ParkVisit> checkVisitPlate(Long parkId, String plateNum) {
        // The current time goes to the DAO as "yyyy-MM-dd HH:mm:ss" text in the JVM default time
        // zone. A new formatter is made per call because SimpleDateFormat is not thread-safe.
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, plateNum,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Comparing through Integer.valueOf(1).equals avoids unboxing, so a null check status
        // counts as not passed instead of throwing.
        if (parkVisit == null || !Integer.valueOf(1).equals(parkVisit.getCheckStatus())) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(parkVisit);
    }
}
