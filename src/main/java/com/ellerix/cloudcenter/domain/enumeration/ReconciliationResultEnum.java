/*
 * Reconciliation results 1 to 3, where 3 means the reconciliation file was not reported.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 对账结果
 */
public enum ReconciliationResultEnum {

    对账一致(1),
    对账不一致(2),
    对账文件未上报(3)
    ;
    private final Integer result;

    ReconciliationResultEnum(Integer result) {
        this.result = result;
    }


    public Integer getResult() {
        return result;
    }

}
