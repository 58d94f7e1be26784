// Stand-in for the maker's commonbase library: plate colours as the cameras report them (OrderCarInfo.plateColor).
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PlateColorEnum {
    BULE("蓝色"),
    YELLOW("黄色"),
    GREEN("绿色"),
    YELLOW_GREEN("黄绿色");

    private final String desc;
}
