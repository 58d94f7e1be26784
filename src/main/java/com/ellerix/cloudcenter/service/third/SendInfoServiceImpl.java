/*
 * Tracks the outcome of send records kept by SendinfoDao and otherwise forwards plain CRUD and
 * query calls to that DAO. The notify, notifySuccess and notifyFail callbacks each find one
 * SendInfo, either by task id or by service type, service id and target service. They then set its
 * status, return time and remark and save it with a single update. That lookup and update run on
 * Hutool's ThreadUtil pool, so every callback returns a success response at once, whether or not a
 * record is later found or saved.
 */
package com.ellerix.cloudcenter.service.third;

import cn.hutool.core.thread.ThreadUtil;

import com.ellerix.cloudcenter.api.request.NotifyRequest;
import com.ellerix.cloudcenter.api.third.SendInfoService;
import com.ellerix.cloudcenter.dao.send.SendinfoDao;
import com.ellerix.cloudcenter.domain.third.SendInfo;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.constants.ServiceEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.utils.ResponseUtils;
import com.ellerix.commonbase.utils.ResultTools;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 下发信息表 服务实现类
 * </p>
 */
@Service("sendInfoService")
public class SendInfoServiceImpl implements SendInfoService {
    private final static Logger log = LoggerFactory.getLogger(SendInfoServiceImpl.class);

    @Autowired
    private SendinfoDao sendinfoDao;


    /**
     * Shorthand that fills in ServiceEnum.Data's type as the target service and delegates to the
     * three-argument notifySuccess.
     */
    @Override
    public ObjectResponse notifySuccess(Integer serviceType, Integer serviceId) {
        return notifySuccess(serviceType, serviceId, ServiceEnum.Data.getType());
    }

    /**
     * notify 回调 {成功、失败}
     *
     * @param notifyRequest
     * @return
     */
    @Override
    @Transactional
    public ObjectResponse notify(NotifyRequest notifyRequest) {
        // The lambda runs on another thread after this method returns, so its DAO calls fall
        // outside the transaction that @Transactional opens on the calling thread.
        ThreadUtil.execute(() -> {
            // 保存通知
            log.info("<回调异步通知> 成功，参数：{}", notifyRequest);
            SendInfo iceSendinfo = null;
            // A task id takes precedence; only when it is null is the record looked up by service
            // type, service id and target service.
            if (notifyRequest.getTaskId() != null) {
                // 1.根据task查询
                iceSendinfo = sendinfoDao.load(notifyRequest.getTaskId().intValue());
            } else {
                // 2.根据 出入口id 服务方来查询
                iceSendinfo = sendinfoDao.selectByServiceId(notifyRequest.getServiceType(), notifyRequest.getServiceId().intValue(), notifyRequest.getTargetService());
            }
            if (Objects.nonNull(iceSendinfo)) {
                // 最近一次回调信息
                iceSendinfo.setRetTime(new Date());
                // The old remark is read before being overwritten with the cause so the failure
                // branch can append to it; on success the remark ends up as just the cause.
                String remark = iceSendinfo.getRemark();
                iceSendinfo.setRemark(notifyRequest.getCause());

                String one = notifyRequest.getOne();
                boolean success = notifyRequest.isSuccess();
                if (success) {
                    iceSendinfo.setStatus(SendInfo.StatusEnum._SUCCESS.getCode());
                } else {
                    iceSendinfo.setStatus(SendInfo.StatusEnum._FAIL.getCode());
                    // Builds the remark as old remark (null treated as empty) + one + the fixed
                    // failure text + cause + ";", so repeated failures keep the earlier entries.
                    iceSendinfo.setRemark((remark == null ? "" : remark) + one + "处理失败，原因：" + notifyRequest.getCause() + ";");
                }
                // 预付数据超出限制时，将下发次数置为10
                if ("prepay data over the limit".equals(notifyRequest.getCause())) {
                    // Reached on both success and failure, because this check sits outside the
                    // if/else; a null cause never matches, since equals is called on the literal.
                    iceSendinfo.setSendNum(10);
                }
                sendinfoDao.update(iceSendinfo);
            }
        });
        return ResponseUtils.returnSuccessResponse();
    }


    @Override
    public ObjectResponse notifySuccess(Integer serviceType, Integer serviceId, Integer targetService) {
        ThreadUtil.execute(() -> {
            // 1. 根据服务方来查询
            SendInfo iceSendinfo = sendinfoDao.selectByServiceId(serviceType, serviceId, targetService);
            if (Objects.nonNull(iceSendinfo)) {
                iceSendinfo.setStatus(SendInfo.StatusEnum._SUCCESS.getCode());
                iceSendinfo.setRetTime(new Date());
                // A success clears the remark to an empty string rather than keeping the previous
                // cause.
                iceSendinfo.setRemark("");
                sendinfoDao.update(iceSendinfo);
                log.info("<回调异步通知> 成功，参数：{}", iceSendinfo);
            }
        });
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse notifyFail(Integer serviceType, Integer serviceId, Integer targetService, String cause) {
        ThreadUtil.execute(() -> {
            // 1. 根据服务方来查询
            SendInfo iceSendinfo = sendinfoDao.selectByServiceId(serviceType, serviceId, targetService);
            if (Objects.nonNull(iceSendinfo)) {
                iceSendinfo.setStatus(SendInfo.StatusEnum._FAIL.getCode());
                iceSendinfo.setRetTime(new Date());
                // Here the remark is replaced by the cause, not appended to as notify does on
                // failure.
                iceSendinfo.setRemark(cause);
                // 预付数据超出限制时，将下发次数置为10
                if ("prepay data over the limit".equals(cause)) {
                    iceSendinfo.setSendNum(10);
                }
                sendinfoDao.update(iceSendinfo);
                log.info("<回调异步通知> 失败，参数：{}", iceSendinfo);
            }
        });
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse<String> insert(SendInfo iceSendinfo) {
        // Only a null argument is rejected, with ERROR_402; the row count from insert is not
        // checked, so success is returned whatever the DAO did.
        if (iceSendinfo == null) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_402);
        }
        sendinfoDao.insert(iceSendinfo);
        return ResultTools.success();
    }

    @Override
    public ObjectResponse<String> delete(Long id) {
        sendinfoDao.delete(id);
        return ResultTools.success();
    }

    @Override
    public ObjectResponse<String> update(SendInfo iceSendinfo) {
        sendinfoDao.update(iceSendinfo);
        return ResultTools.success();
    }

    @Override
    public ObjectResponse<String> updateWaitData(SendInfo iceSendinfo) {
        sendinfoDao.updateWaitData(iceSendinfo);
        return ResultTools.success();
    }


    @Override
    public SendInfo load(int id) {
        return sendinfoDao.load(id);
    }

    @Override
    public List<SendInfo> selectBySendTypeAndNum(int sendType, int maxNum) {
        return sendinfoDao.selectBySendTypeAndNum(sendType, maxNum);
    }

    /**
     * These list queries pass statusStr and maxNum through unchanged; how each is applied is set
     * by the DAO queries.
     */
    @Override
    public List<SendInfo> selectByStatusAndNum(String statusStr, int maxNum) {
        return sendinfoDao.selectByStatusAndNum(statusStr, maxNum);
    }

    @Override
    public List<SendInfo> selectDownSendList(String statusStr, int maxNum) {
        return sendinfoDao.selectDownSendList(statusStr, maxNum);
    }

    @Override
    public List<SendInfo> selectPushList(String statusStr, int maxNum) {
        return sendinfoDao.selectPushList(statusStr, maxNum);
    }

    @Override
    public int batchUpdate(List<SendInfo> collect) {
        return sendinfoDao.batchUpdate(collect);
    }

    @Override
    public int batchInsertHistory(List<SendInfo> iceSendinfos) {
        return sendinfoDao.batchInsertHistory(iceSendinfos);
    }

    @Override
    public int insertHistory(SendInfo iceSendinfo) {
        return sendinfoDao.insertHistory(iceSendinfo);
    }

    @Override
    public int batchDelete(List<Long> ids) {
        return sendinfoDao.batchDelete(ids);
    }

}
