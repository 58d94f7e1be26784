/*
 * Holds the vehicle data sent for an entry check-in. Lombok generates the getters, setters,
 * builder and both constructors, and any field may be left null.
 */
package com.ellerix.cloudcenter.domain.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CheckInEnterRequest implements Serializable {

    private String plateNum;        //车牌号
    private String image;           //固定车辆图片
    private Integer carType;        //固定车辆类型
    private String specialCar;      //是否特殊大车
}
