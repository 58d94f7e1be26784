/*
 * Declares one lookup that returns a list of count records for an area and date.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;

import java.time.LocalDate;
import java.util.List;

public interface OrderEnexCountService {

    /**
     * The area id is a boxed Long, so callers can pass null.
     */
    List<ParkEnterOrexitCountDto> selectCountsByDate(Long areaId, LocalDate date);

}
