/*
 * Carries input for a batch delete: a numeric business type code and two id lists, one of strings
 * and one of longs, stored and returned as given.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

public class BatchDelBizRequest {

    /**
     * 业务类型 1 删除线上长期缴费 2 删除线上临时缴费 3 删除人工缴费
     */
    private Integer serviceType;

    /**
     * 业务订单Id
     */
    private List<String> idList;

    /**
     * 业务订单id
     */
    private List<Long> serviceIds;

    public Integer getServiceType() {
        return serviceType;
    }

    public List<String> getIdList() {
        return idList;
    }

    public List<Long> getServiceIds() {
        return serviceIds;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setServiceIds(List<Long> serviceIds) {
        this.serviceIds = serviceIds;
    }
}
