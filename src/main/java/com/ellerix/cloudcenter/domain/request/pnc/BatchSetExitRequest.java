/*
 * Holds a business type code, a string id list and a sync flag for a batch exit operation; Lombok
 * builds toString from these three instance fields.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

import lombok.ToString;

@ToString
public class BatchSetExitRequest {

    /**
     * Shared constant holding type code 1; being static, it is left out of the Lombok toString.
     */
    public static final Integer SERVICE_TYPE_EXIT = 1;

    /**
     * 业务类型 1 月卡缴费 2 线上临时缴费 3 线下缴费
     */
    protected Integer serviceType;

    /**
     * 业务流水Id列表（业务类型为1时, 月卡缴费记录ID)
     */
    protected List<String> idList;

    /**
     * 是否车主主动操作标识 0
     */
    protected Integer syncFlag=0;

    public Integer getServiceType() {
        return serviceType;
    }

    public List<String> getIdList() {
        return idList;
    }

    public Integer getSyncFlag() {
        return syncFlag;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }



    public BatchSetExitRequest() {
    }

    /**
     * Assigns all three values directly, so passing null for syncFlag drops the default 0.
     */
    public BatchSetExitRequest(Integer serviceType, List<String> idList, Integer syncFlag) {
        this.serviceType = serviceType;
        this.idList = idList;
        this.syncFlag = syncFlag;
    }
}
