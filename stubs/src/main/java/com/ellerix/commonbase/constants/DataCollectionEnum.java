// Stand-in for the maker's commonbase library: how a park's data are collected (same codes as the program's domain.enumeration.DataCollectionEnum).
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum DataCollectionEnum {
    端云(1);

    private final Integer type;
}
