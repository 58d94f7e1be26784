/*
 * Reports today's entry and exit totals as Long objects, which stay null until set, not zero.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class EnexCountDto implements Serializable {

    /**
     * 今日总入场数
     */
    private Long totalEnter;


    /**
     * 今日总出场数
     */
    private Long totalExit;

}
