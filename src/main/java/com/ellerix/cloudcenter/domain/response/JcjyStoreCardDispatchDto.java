/*
 * Holds one stored-card dispatch record as a Serializable bean with Lombok getters, setters,
 * toString and both constructors; chain = true makes each setter return this, so calls can be
 * chained.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The all-args constructor takes fields in declaration order, recordId first and endTime last, so
 * reordering fields changes its signature.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class JcjyStoreCardDispatchDto implements Serializable {

    private Long recordId;

    private Long cardId;

    private Long parkId;

    private Integer dispatchOperType;

    /** 操作时间，epoch 秒 */
    private Long operTimeEpochSec;

    private String plateNums;

    private Boolean deleteOnlyPayload;

    private String cardNum;

    private String owner;

    private String phone;

    private String address;

    private String startDate;

    private String endDate;

    private String balance;

    private String startTime;

    private String endTime;
}
