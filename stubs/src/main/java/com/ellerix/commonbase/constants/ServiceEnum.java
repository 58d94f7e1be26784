// Stand-in for the maker's commonbase library: services a send-info record can target.
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ServiceEnum {
    /** 数据中心 */
    Data(1);

    private final Integer type;
}
