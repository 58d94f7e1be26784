package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 远程开闸入场请求参数
 **/
@ToString
@Getter
@Setter
public class RemoteEnterRequest implements Serializable {
    //主键ID
    @NotNull
    private String remoteCode;
    //车牌号
    @NotNull
    private String plateNum;
    //远程开闸时间。
    @NotNull
    private Long openTime;
    /**
     * 触发类型
     * */
    @NotNull
    private Integer triggerType;
    //车辆车牌颜色
    private String plateColor;
    //是否假牌车
    private Integer shamFlag;
    // 车辆类型
    private Integer carType;
    /**
     * 车牌可靠度
     * */
    private Integer reliability;
    /**
     * 车辆通行分类
     * */
    private Integer type;
    //车身辅助描述
    private String carDesc;
    // 车辆品牌
    private String carBrand;
    // 车辆颜色
    private String carColor;
    // 小图
    private String smallImage;
    // 大图
    private String maxImage;
    // 车牌图
    private String realImage;
    // 进口名称
    private String inandoutName;
    // 进口编号
    private String inandoutCode;
    // 停车场编号
    private String parkCode;
    // 停车场ID
    private Long parkId;
    // 订单号
    private String orderNum;

}
