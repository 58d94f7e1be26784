package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
 * 车辆进出场请求参数
 */
@Getter
@Setter
public class ShowAndSayRequest {

    //设备编号
    private String channelId;
    //1:入场 其他:出场
    private Integer type;
    //操作员账号
    private String operAccount;
    //操作类型 0无牌车 3一键通行 6收费员放行
    private Integer inoutEvent;
    //终端 0:地感
    private Integer exTerminal;
    //显示内容
    private Map<String, Object> content;
    //是否有待支付订单，有：1，无：0
    private Integer hasNotPay;
    //待支付订单列表
    private String orderIds;
}
