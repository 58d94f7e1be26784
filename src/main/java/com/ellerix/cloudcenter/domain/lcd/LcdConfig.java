/*
 * Lombok holder for LCD settings: two expiry-reminder day counts and a list of brightness entries.
 */
package com.ellerix.cloudcenter.domain.lcd;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LcdConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 月卡到期提醒天数 */
    private Integer expireDaysMc;

    private Integer expireDaysMonth;

    private List<LcdBrightness> lcdBrightnessList;
}
