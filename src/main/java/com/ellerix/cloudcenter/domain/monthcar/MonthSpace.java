/*
 * Join row assigning a month card to one space number.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import lombok.Data;

import java.io.Serializable;

@Data
public class MonthSpace implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer monthId;

    private String spaceNum;
}
