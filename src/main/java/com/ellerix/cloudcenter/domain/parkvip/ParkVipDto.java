/*
 * Serializable Lombok data holder for one parking lot's VIP record: identity, expiry, channel
 * count, order status, contact and reported amount.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ParkVipDto implements Serializable {

    private Long   parkId;//停车场Id
    private String parkCode;//停车场code
    private String parkName;//停车场名称
    private Date expirationTime;//到期时间
    private Integer expirationDayNum;//到期天数
    private Integer channelNum;//通道数量
    private Integer status;//订单状态,0未生效,1已生效,2已失效
    private String phoneNum;//联系电话
    /**
     * BigDecimal keeps the amount exact, which Double would not.
     */
    private BigDecimal reportMoney;//备案金额
    private Integer dataCollection;//是否数据删除,0否,1是
    
    
}
