/*
 * Read-only lookups on links between parks and third parties, each forwarded unchanged to
 * ThirdParkDao with no checks. By park id it returns the relation row or the list of linked
 * ThirdInfo, and by park id plus pid it returns a single ThirdInfo. By pid it returns the ids of
 * linked parks. Results, including the no-match case, are whatever the DAO returns.
 */
package com.ellerix.cloudcenter.service.third;

import com.ellerix.cloudcenter.api.third.ThirdParkService;
import com.ellerix.cloudcenter.dao.third.ThirdParkDao;
import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdPark;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务方关系表 服务实现类
 * </p>
 */
@Service
public class ThirdParkServiceImpl implements ThirdParkService {
    private final static Logger log = LoggerFactory.getLogger(ThirdParkServiceImpl.class);

    @Autowired
    private ThirdParkDao thirdParkDao;

    @Override
    public ThirdPark selectByParkId(Long parkId) {
        return thirdParkDao.selectByParkId(parkId);
    }

    @Override
    public List<ThirdInfo> selectThirdByParkId(Long parkId) {
        return thirdParkDao.selectThirdByParkId(parkId);
    }

    @Override
    public ThirdInfo selectThirdByParkIdPID(Long parkId, String pid) {
        return thirdParkDao.selectThirdByParkIdPID(parkId, pid);
    }

    @Override
    public List<Long> selectParkByPid(String pid) {
        return thirdParkDao.selectParkByPid(pid);
    }
}
