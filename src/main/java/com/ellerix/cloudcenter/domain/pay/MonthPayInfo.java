package com.ellerix.cloudcenter.domain.pay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 开通包月码实体类
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MonthPayInfo implements Serializable {

    /**
     * This initializer is used as the default both by builder() and by the no-argument constructor.
     */
    @Builder.Default
    private Integer bizType = BizType.MONTH_PAY.getBizType(); //业务类型

    private String parkCode; //商家Code

    private String userName; //用户名

    private String channelId; //停车场编号

    private String plateNum; //车牌号

    private Long enterTime; //入场时间，时间戳

    private String orderNum; //可用于消费的订单号

    private Integer monthInfoId; //包月信息Id

    private Integer productId; //商品Id

    private Date startTime; //开始时间

    private Date endTime; //结束时间

    private Integer productNum; //包月时长 按月填写

    private Integer source; //包月来源

    private String leaseTerm; //租户编码
}
