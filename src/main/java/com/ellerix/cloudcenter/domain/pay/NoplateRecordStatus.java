/*
 * Maps each no-plate vehicle record status to its string code, from "1" to "4".
 */
package com.ellerix.cloudcenter.domain.pay;

/**
 * @类描述：无牌车记录状态
 */
public enum NoplateRecordStatus {

    未入场("1"),

    已入场("2"),

    已出场("3"),

    其他渠道出场("4"),
    ;

    String status;

    NoplateRecordStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }


}
