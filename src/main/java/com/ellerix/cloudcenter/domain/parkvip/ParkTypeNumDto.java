/*
 * Serializable Lombok data holder carrying three parking-lot counts: total, VIP and non-VIP.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkTypeNumDto implements Serializable {


    private Integer totalParkNUm;//总车场
    private Integer vipParkNum;//vip个数
    private Integer generalParkNum;//非vip个数

}
