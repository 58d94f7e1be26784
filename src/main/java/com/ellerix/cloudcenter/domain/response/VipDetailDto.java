package com.ellerix.cloudcenter.domain.response;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.basics.domain.entity.park.ParkInoutdevice;
import com.ellerix.basics.domain.entity.park.ParkRegion;
import lombok.Data;

import java.util.List;

/**
 * @Description 包月详情返回
 **/
@Data
public class VipDetailDto {
    /**
     * vip类型信息
     */
    private VipType vipType;
    /**
     * 区域信息
     */
    private ParkRegion parkRegion;
    /**
     * 入场通道列表
     */
    private List<ParkInoutdevice> entranceChannelList;
}
