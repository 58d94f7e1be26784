/*
 * Returns the outcome of an entry check-in as a serializable Lombok bean. Result and type are
 * plain integer codes whose meanings are not defined here.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CheckInEnterResponse implements Serializable {

    private Integer result;     //入场结果
    private Integer type;       //入场类型
    private String hint;        //拒绝或开闸语音提示
}
