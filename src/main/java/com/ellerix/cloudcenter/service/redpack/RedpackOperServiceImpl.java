/*
 * Reads and changes a park's red-packet balance. Each method looks up the park by code, then its
 * RedpackInfo by park id, and returns a 404 error response if either is missing. deduct and refund
 * compute the new balance in memory and write it back with updateByParkId inside a transaction,
 * while queryBalance only reads.
 */
package com.ellerix.cloudcenter.service.redpack;

import com.ellerix.cloudcenter.api.RedpackOperService;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.redpack.RedpackInfoDao;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.redpack.RedpackInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 车场红包余额业务
 */
@Service
public class RedpackOperServiceImpl implements RedpackOperService {

    private static final Logger log = LoggerFactory.getLogger(RedpackOperServiceImpl.class);

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private RedpackInfoDao redpackInfoDao;

    /**
     * 余额查询接口
     * @param parkCode
     * @return ObjectResponse
     */
    @Override
    public ObjectResponse<Integer> queryBalance(String parkCode) {
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        RedpackInfo redpackInfo = redpackInfoDao.selectByParkId(park.getId());
        if (redpackInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        // The success payload is the stored balance integer, returned unchanged.
        return ResponseUtils.returnSuccessResponse(redpackInfo.getBalance());
    }

    /**
     * 余额扣减接口
     * @param parkCode
     * @param amount
     * @return ObjectResponse
     */
    @Transactional
    @Override
    public ObjectResponse deduct(String parkCode, Integer amount) {
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        RedpackInfo redpackInfo = redpackInfoDao.selectByParkId(park.getId());
        if (redpackInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        // A balance equal to the amount is allowed: balance 100 with amount 100 leaves 0, while
        // amount 101 returns 400 and nothing is written. A null amount throws on unboxing here
        // rather than producing an error response.
        if (redpackInfo.getBalance() < amount) {
            return ResponseUtils.returnErrorResponse("400");
        }
        // Balance 100 with amount 30 stores 70.
        int newBalance = redpackInfo.getBalance() - amount;
        redpackInfo.setBalance(newBalance);
        // Writes the whole modified RedpackInfo, matched by its park id. Under @Transactional the
        // read and this write share one transaction, and a runtime exception rolls both back.
        redpackInfoDao.updateByParkId(redpackInfo);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * 余额返还接口
     * @param parkCode
     * @param amount
     * @return ObjectResponse
     */
    @Transactional
    @Override
    public ObjectResponse refund(String parkCode, Integer amount) {
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        RedpackInfo redpackInfo = redpackInfoDao.selectByParkId(park.getId());
        if (redpackInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        // No sign or upper-limit check is made: balance 70 with amount 30 stores 100.
        int newBalance = redpackInfo.getBalance() + amount;
        redpackInfo.setBalance(newBalance);
        redpackInfoDao.updateByParkId(redpackInfo);
        return ResponseUtils.returnSuccessResponse();
    }
}
