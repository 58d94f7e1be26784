/*
 * Serializable order view carrying plate, car type, entry image and times, built via Lombok's
 * builder or constructors.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderVO implements Serializable {
    private String orderNum;
    /**
     * Entry time is held as a Long, while createTime below is a Date.
     */
    private Long enterTime;
    private Integer carType;
    private String plateNum;
    private String enterImage;
    private Date createTime;
}
