/*
 * Pairs a monthly-pass record with two enum classifications and works out the days left until the
 * record's end time each time it is read.
 */
package com.ellerix.cloudcenter.api.response;

import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.commonbase.DateTools;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MonthDetailDto implements Serializable {

    private MonthInfo monthInfo;

    private MonthType monthType;

    private CardType cardType;


    /**
     * Returns null when no record is set; otherwise passes the current date and the record's end
     * time to DateTools.
     */
    public Integer getExpireDays() {
        if (monthInfo == null) {
            return null;
        }
        return DateTools.differentDaysExcludeHMS(new Date(), monthInfo.getEndTime());
    }


    public enum MonthType {
        非月卡车,
        月卡车,
        多位多车占用,
        过期临时车,
        过期月卡车,
    }

    public enum CardType {
        全天卡,
        错时卡
    }
}
