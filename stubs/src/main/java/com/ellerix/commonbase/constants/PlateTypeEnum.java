// Stand-in for the maker's commonbase library: order (vehicle) types as stored in OrderInfo.type.
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PlateTypeEnum {
    临时车(1),
    月卡车(2),
    VIP车辆(3),
    预约车辆(4),
    储值卡车(5),
    特殊车辆(6);

    private final Integer type;
}
