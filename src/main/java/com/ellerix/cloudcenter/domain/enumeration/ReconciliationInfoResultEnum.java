/*
 * Record-level reconciliation results: 1 match, 2 mismatch, 3 and 4 a record present on only one
 * side.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 对账结果
 */
public enum ReconciliationInfoResultEnum {

    对账一致(1),
    对账不一致(2),

    平台有本地无(3),
    本地有平台无(4)
    ;
    private final Integer result;

    ReconciliationInfoResultEnum(Integer result) {
        this.result = result;
    }


    public Integer getResult() {
        return result;
    }

}
