/*
 * Spring service bean smartCityHistoryService over SmartCityHistoryDao. Each method passes its
 * argument unchanged to the DAO method of the same name and returns that result, with no
 * validation here. Null handling and the filters each query applies are therefore set by the DAO
 * mapping.
 */
package com.ellerix.cloudcenter.service.smart;

import com.ellerix.cloudcenter.api.smart.SmartCityHistoryService;
import com.ellerix.cloudcenter.dao.smart.SmartCityHistoryDao;
import com.ellerix.cloudcenter.domain.smart.SmartCityHistoryInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("smartCityHistoryService")
public class SmartCityHistoryServiceImpl implements SmartCityHistoryService {

    @Autowired
    private SmartCityHistoryDao smartCityHistoryDao;

    @Override
    public Integer insert(SmartCityHistoryInfo smartCityHistoryInfo) {
        return smartCityHistoryDao.insert(smartCityHistoryInfo);
    }

    @Override
    public Integer updateSuccessFlag(SmartCityHistoryInfo smartCityHistoryInfo) {
        return smartCityHistoryDao.updateSuccessFlag(smartCityHistoryInfo);
    }

    @Override
    public SmartCityHistoryInfo selectByUUID(String uuid) {
        return smartCityHistoryDao.selectByUUID(uuid);
    }

    /**
     * Unlike selectByUUID, this takes a whole SmartCityHistoryInfo and returns a list; which of
     * the object's fields act as conditions is set by the DAO query.
     */
    @Override
    public List<SmartCityHistoryInfo> selectByUUIDForPart(SmartCityHistoryInfo smartCityHistoryInfo) {
        return smartCityHistoryDao.selectByUUIDForPart(smartCityHistoryInfo);
    }

    @Override
    public List<SmartCityHistoryInfo> selectForStatue(SmartCityHistoryInfo smartCityHistoryInfo) {
        return smartCityHistoryDao.selectForStatue(smartCityHistoryInfo);
    }

    @Override
    public List<SmartCityHistoryInfo> selectForCheckFail(SmartCityHistoryInfo smartCityHistoryInfo) {
        return smartCityHistoryDao.selectForCheckFail(smartCityHistoryInfo);
    }
}
