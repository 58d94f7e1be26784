/*
 * Holds a plate type and car description, plus a static test that marks a plate number as
 * official.
 */
package com.ellerix.cloudcenter.domain.response;

import com.ellerix.cloudcenter.domain.constants.DataCommonConstants;
import com.ellerix.common.constants.PlateTypeEnum;
import lombok.Data;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@Data
public class PlateTypeDto implements Serializable {
    private PlateTypeEnum plateTypeEnum;
    private String carDesc;

    public static boolean officialCar(String plateNum) {
        // 只有普通的车辆才有可能会是公务车
        if (StringUtils.isBlank(plateNum)) {
            return false;
        }
        if (DataCommonConstants.isNoPlate(plateNum)) {
            return false;
        }
        // Blank and no-plate values are rejected first, then anything under seven characters, so a
        // six-character value ending in G still returns false.
        if (plateNum.length() < 7) {
            return false;
        }
        return plateNum.endsWith("G");
    }


}
