/*
 * Request body for a vehicle exit at a park aisle; only parkCode, aisleCode and plateNum are
 * marked @NotNull, and Lombok @Data supplies the accessors.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class OfflineExitRequest implements Serializable {
    /**
     * 停车场code
     */
    @NotNull
    private String parkCode;
    /**
     * 通道code
     */
    @NotNull
    private String aisleCode;
    /**
     * 停车订单号
     */
    private String orderNum;
    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    private String image;
    /**
     * 车种
     */
    private Integer carType;
    /**
     * 特殊车辆
     */
    private String specialCar;

    private String operaUser;

}
