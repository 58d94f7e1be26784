/*
 * Vehicle list query as a serializable Lombok bean, with a DataType enum mapping each list kind to
 * its numeric code.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆列表查询请求参数
 **/
@ToString
@Getter
@Setter
public class QueryListRequest implements Serializable {



    /**
     * 查询的数据类型
     * */
    public enum DataType{
        月卡(1),
        黑名单(2),
        VIP(3),
        储值卡车(4),
        访客车辆(5),
        ;
        /**
         * Codes run 1 to 5 in declaration order; getVal returns this code, not ordinal(), so 月卡
         * gives 1 where its ordinal is 0.
         */
        private int val;

        DataType(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }
    /****************************************************请求参数***************************************************/
    private Integer dataType;
    /**
     * dataType above is a plain Integer, not the enum, and is not checked against DataType codes
     * here.
     */
    private String  plateNum;

}
