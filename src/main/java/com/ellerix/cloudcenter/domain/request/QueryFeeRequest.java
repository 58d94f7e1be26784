/*
 * Serializable input for a fee query that names the park, order, plate, channel and car type;
 * Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class QueryFeeRequest implements Serializable {
    private Long parkId;

    private String parkCode;

    private String key;

    private String orderId;

    private String plateNum;

    private String channelId;

    private Integer carType;

    private String topic;

    private String extraInfo;

    public enum ExtraInfoEnum {
        /**
         * 补缴
         */
        PULL_FEE("pullFee");
        /**
         * Each constant's string form; this class never converts extraInfo to or from the enum.
         */
        public String val;
        ExtraInfoEnum(String val) {
            this.val = val;
        }
    }
}
