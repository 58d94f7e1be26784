/*
 * Spring service bean smartCityCheckRecordService that passes inserts and updates of
 * SmartCityCheckRecordInfo straight to SmartCityCheckRecordDao with no checks. Insert hands back
 * the DAO's Integer result unchanged, while update returns nothing to the caller.
 */
package com.ellerix.cloudcenter.service.smart;

import com.ellerix.cloudcenter.api.smart.SmartCityCheckRecordService;
import com.ellerix.cloudcenter.dao.smart.SmartCityCheckRecordDao;
import com.ellerix.cloudcenter.domain.smart.SmartCityCheckRecordInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("smartCityCheckRecordService")
public class SmartCityCheckRecordServiceImpl implements SmartCityCheckRecordService {

    @Autowired
    private SmartCityCheckRecordDao smartCityCheckRecordDao;

    @Override
    public Integer insert(SmartCityCheckRecordInfo smartCityCheckRecordInfo) {
        return smartCityCheckRecordDao.insert(smartCityCheckRecordInfo);
    }

    @Override
    public void update(SmartCityCheckRecordInfo smartCityCheckRecordInfo) {
        smartCityCheckRecordDao.update(smartCityCheckRecordInfo);
    }
}
