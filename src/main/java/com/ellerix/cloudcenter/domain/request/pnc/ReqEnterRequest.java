package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;

/**
 * 车辆进场请求参数
 */
@Getter
@Setter
public class ReqEnterRequest {

    //设备编号
    private String channelId;
    //车牌号
    private String plateNum;
    //入场时间
    private Long enterTime;
    //车型
    private Integer carType;
    //车型说明
    private String carDesc;
    //备注
    private String remark;
    //进出场标识
    private Integer inoutEvent;
    //终端
    private Integer exTerminal;
    //操作员账号
    private String operAccount;
    //是否登记入场>0 登記入場 其它未登記入場
    private Integer registerEnter;
    //登记入场类型 >0 可代表出租车 其他普通車
    private Integer type;
}
