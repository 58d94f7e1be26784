/*
 * Decides whether a park should refuse entry because it is full: it loads the park's config and
 * returns true only when the forbid-when-full flag is 1 and the configured threshold fullEmptynum
 * is at least the given free space.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.domain.park.ParkConfig;

import org.springframework.beans.factory.annotation.Autowired;

public class EnexCommonHandle {
    @Autowired
    private ParkConfigDao parkConfigDao;

    public boolean isFullNoEnter(Long parkId,int freeSpace){
        boolean isFull = false;
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if(parkConfig != null && parkConfig.getIsFullForbidenter() != null && parkConfig.getIsFullForbidenter() == 1){
            Integer fullEmptynum = parkConfig.getFullEmptynum();
            // Example: threshold 5 with 5 free spaces gives true and 6 free gives false; a missing
            // config, flag or threshold always gives false.
            if(fullEmptynum != null && fullEmptynum >= freeSpace){
                isFull = true;
            }
        }
        return isFull;
    }
}
