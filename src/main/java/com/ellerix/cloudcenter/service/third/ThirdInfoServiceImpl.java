/*
 * Reads third-party service configuration, by pid from ThirdInfoDao and per park from
 * ThirdParkDao. selectThirdInfo wraps its lookup in an ObjectResponse, while the others return DAO
 * results as they are.
 */
package com.ellerix.cloudcenter.service.third;

import com.ellerix.cloudcenter.api.third.ThirdInfoService;
import com.ellerix.cloudcenter.dao.third.ThirdInfoDao;
import com.ellerix.cloudcenter.dao.third.ThirdParkDao;
import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdParkInfoResponse;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.utils.ResultTools;

import java.util.List;
import java.util.Objects;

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
public class ThirdInfoServiceImpl implements ThirdInfoService {
    private final static Logger log = LoggerFactory.getLogger(ThirdInfoServiceImpl.class);

    @Autowired
    private ThirdInfoDao thirdInfoDao;
    @Autowired
    private ThirdParkDao thirdParkDao;

    @Override
    public List<ThirdParkInfoResponse> selectByPid(String pid) {
        return thirdInfoDao.selectByPid(pid);
    }

    @Override
    public ObjectResponse<ThirdInfo> selectThirdInfo(String pid) {
        // Builds a probe ThirdInfo with only pid set and reuses selectById as the query, so pid is
        // the only field carrying a value into the lookup.
        ThirdInfo thirdInfo = new ThirdInfo();
        thirdInfo.setPid(pid);
        thirdInfo = thirdInfoDao.selectById(thirdInfo);
        if (Objects.nonNull(thirdInfo)) {
            return ResultTools.success(thirdInfo);
        } else {
            // No matching row maps to ERROR_404, so callers get a failure response rather than a
            // null.
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ThirdInfo selectById(ThirdInfo para) {
        return thirdInfoDao.selectById(para);
    }

    @Override
    public ThirdInfo selectParkThirdConf(Long parkId, String pId) {
        // Same DAO query that ThirdParkServiceImpl.selectThirdByParkIdPID uses.
        return thirdParkDao.selectThirdByParkIdPID(parkId, pId);
    }

}
