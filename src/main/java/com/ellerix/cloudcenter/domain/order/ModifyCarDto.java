package com.ellerix.cloudcenter.domain.order;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName ModifyCarDto
 * @Description 修正车牌、车型Dto
 **/
@Data
public class ModifyCarDto implements Serializable {

    /**
     * oldVal and newVal hold a plate or a car type, depending on modifyType; action stays 1 unless
     * a caller sets it.
     */
    @NotNull
    private String orderNum;
    /**
     * 修改类型。1 收费员修正车牌，2 收费员修正车型
     */
    @NotNull
    private Integer modifyType;
    /**
     * 修改前的车牌或车型
     */
    @NotNull
    private String oldVal;

    /**
     * 修改后的车牌或车型
     */
    @NotNull
    private String newVal;
    /**
     * 车辆描述
     */
    private String carDesc;

    /**
     * 修改操作 1 收费员修正 2 算法识别修正
     */
    @NotNull
    private Integer action = 1;
}
