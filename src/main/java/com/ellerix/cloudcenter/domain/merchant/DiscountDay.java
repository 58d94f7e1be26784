/*
 * Lombok holder of a merchant discount applied to a plate in a park between a start and an end
 * time, with a flag for whether its space was released.
 */
package com.ellerix.cloudcenter.domain.merchant;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DiscountDay implements Serializable {

    private static final long serialVersionUID = 1L;

    /** updateByPrimaryKey key */
    private Integer id;

    private String discountNo;

    private Integer merchantDisId;

    private String plateNum;

    private Long parkId;

    private Date startTime;

    private Date endTime;

    /** 车位是否已释放 */
    private Boolean isRelease;
}
