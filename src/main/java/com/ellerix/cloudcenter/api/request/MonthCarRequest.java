/*
 * Holds a park id, plate number, phone and renewal status, with accessors, equals and hashCode
 * generated by Lombok.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class MonthCarRequest implements Serializable {

    private Long parkId;

    private String plateNum;

    private String phone;

    /**
     * 续费状态
     */
    private Integer cardStatus;
}
