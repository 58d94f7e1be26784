/*
 * Shared constants for message logging and plate handling, plus a check for unrecognised or
 * plateless vehicles.
 */
package com.ellerix.cloudcenter.domain.constants;

import com.ellerix.common.utils.StringUtils;

public class DataCommonConstants {

    //需要在打印mqMessage时排除的字段
    public static final String[] EXCLUDE_PARAMS = {"base64Str"};

    public static final String NO_PLATE_FLAG = "临";

    public static final String WEI_SHI_BIE = "未识别";

    public static final String NO_PLATE = "无牌车";

    /**
     * Only an exact match on WEI_SHI_BIE or NO_PLATE returns true; NO_PLATE_FLAG is not treated as
     * a no-plate value.
     */
    public static boolean isNoPlate(String plateNum) {
        if (StringUtils.isBlank(plateNum)) return false;
        return WEI_SHI_BIE.equals(plateNum) || NO_PLATE.equals(plateNum);
    }
}
