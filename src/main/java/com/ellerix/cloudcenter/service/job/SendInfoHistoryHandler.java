/*
 * XXL-JOB handler that deletes old rows from the send history and the IoT send history with one
 * shared cutoff date. The parameter is a day count, defaulting to 7 when empty. The cutoff keeps
 * the current time of day. A non-numeric parameter or any DAO exception is caught and reported as
 * FAIL.
 */
package com.ellerix.cloudcenter.service.job;

import com.ellerix.cloudcenter.dao.send.SendinfoDao;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 清除下发历史表数据
 */
@Component
public class SendInfoHistoryHandler {

    private static final Logger log = LoggerFactory.getLogger(SendInfoHistoryHandler.class);
    @Autowired
    private SendinfoDao sendinfoDao;

    @XxlJob("sendInfoHistoryHandler")
    @Transactional(rollbackFor = Exception.class)
    public ReturnT<String> sendInfoHistoryHandler(String param) {
        try {
            Date date = null;
            if (StringUtils.isEmpty(param)) {
                date = getPastDate(7);
            } else {
                date = getPastDate(Integer.valueOf(param));
            }
            int deleteNum = sendinfoDao.deleteSendHistory(date);
            log.info("<删除下发数据>{}", deleteNum);
            int deleteIotNum = sendinfoDao.deleteIotSendHistory(date);
            log.info("<删除iot下发数据>{}", deleteIotNum);
            return ReturnT.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            return ReturnT.FAIL;
        }
    }

    private static Date getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Subtracts by setting DAY_OF_YEAR directly, and the default lenient Calendar rolls a zero
        // or negative day into the previous year: for example, day 3 minus 7 gives -4, which
        // becomes the fifth-to-last day of the prior year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        return today;
    }

}
