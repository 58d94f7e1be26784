/*
 * Holds one month-card operation record: which card, plate and owner, the operation kind, paid
 * amount, payment method and validity period; Lombok @Data generates accessors, equals and
 * toString.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 月卡续费收费记录
 */
@Data
public class MonthRecord implements Serializable {

    private static final long serialVersionUID = 42L;

    private Integer id;
    private Integer monthId;
    private Integer productId;
    private Integer parkId;
    private Integer cardProperty;
    private String cardOwner;
    private String plateNum;
    private String spaceNum;
    private String phone;
    /**
     * Primitive int, so an unset record reads 0, which matches no CardOpertype code.
     */
    private int cardOpertype;
    private Integer isOverdue;
    private Integer plotCount;
    /**
     * 数量
     */
    private Integer count;
    /**
     * 续费金额
     */
    private BigDecimal payMoney;
    /**
     * 收费方式
     */
    private int payMethod;
    private BigDecimal refund;
    private Date startTime;
    private Date endTime;
    private String operAccount;
    private String remark;
    private Date createTime;
    private Date updateTime;
    private Object cardstopStart;
    private Object cardstopEnd;
    private Object cardstopRealyend;
    private String regionId;

    /**
     * Codes per card operation, read through getType(): 1 new, 2 renewal, 3 modification, 4 card
     * return.
     */
    public enum CardOpertype{
        新增(1),
        续费(2),
        修改(3),
        退卡(4);

        private Integer type;

        CardOpertype(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }
    }

    /**
     * Payment method codes 0 to 4, read through getType(); 0 (cash) is also the default of the
     * primitive payMethod field, so an unset record reads as cash.
     */
    public enum PayMethod{
        现金(0),
        银行卡(1),
        微信(2),
        支付宝(3),
        其他(4);

        private Integer type;

        PayMethod(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }
    }

}
