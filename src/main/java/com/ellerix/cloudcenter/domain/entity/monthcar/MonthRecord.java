/*
 * Maps one row of the ice_month_record table for MyBatis-Plus. id is the primary key, and every
 * other instance field is bound by @TableField to a column whose name is written in backquotes,
 * which MyBatis-Plus puts into its SQL as written. Lombok generates getters, setters and toString
 * but no equals or hashCode, so two instances holding the same data compare equal only if they are
 * the same object. The two nested enums name the integer codes for payment methods and card
 * operations.
 */
package com.ellerix.cloudcenter.domain.entity.monthcar;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 月卡办理记录
 */
@Getter
@Setter
@ToString
@TableName("`ice_month_record`")
public class MonthRecord implements Serializable {
    /**
     * An explicit serial version keeps serialized forms compatible across builds as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 月卡办理记录id
     */
    @TableId("`id`")
    protected Long    id;
    /**
     * 月卡id
     */
    @TableField("`month_id`")
    protected Long    monthId;
    /**
     * 月卡规格id
     */
    @TableField("`product_id`")
    protected Long    productId;

    /**
     * 停车场id
     */
    @TableField("`park_id`")
    protected Long    parkId;
    /**
     * 卡类型
     */
    @TableField("`card_property`")
    protected Integer cardProperty;
    /**
     * 月卡所属
     */
    @TableField("`card_owner`")
    protected String  cardOwner;
    /**
     * 车牌号
     */
    @TableField("`plate_num`")
    protected String  plateNum;
    /**
     * 车位号
     */
    @TableField("`space_num`")
    protected String  spaceNum;
    /**
     * 所属区域
     */
    @TableField("`region_id`")
    protected String  regionId;
    /**
     * 联系电话
     */
    @TableField("`phone`")
    protected String  phone;
    /**
     * 操作类型
     * 1-新增
     * 2-续费
     * 3-修改
     * 4-退卡
     */
    @TableField("`card_opertype`")
    protected Integer cardOpertype;
    /**
     * 续费是否过期后续费
     * 0-未续
     * 1-过期后续费
     * 2-当前期续费
     */
    @TableField("`is_overdue`")
    protected Integer isOverdue;
    /**
     * 车道数量
     */
    @TableField("`plot_count`")
    protected Integer plotCount;
    /**
     * 缴费月数(卡不适用)
     */
    @TableField("`count`")
    protected Integer count;
    /**
     * 实收金额
     */
    @TableField("`pay_money`")
    protected Double  payMoney;
    /**
     * 押金
     */
    @TableField("`deposit`")
    protected Double  deposit;
    /**
     * 支付方式
     */
    @TableField("`pay_method`")
    protected Integer payMethod;
    /**
     * 支付渠道
     */
    @TableField("`pay_channel`")
    protected Integer payChannel;
    /**
     * 退款金额
     */
    @TableField("`refund`")
    protected Double  refund;
    /**
     * 办理起始时间
     */
    @TableField("`start_time`")
    protected Date    startTime;
    /**
     * 会员到期时间
     */
    @TableField("`end_time`")
    protected Date    endTime;
    /**
     * 操作人员
     */
    @TableField("`oper_account`")
    protected String  operAccount;
    /**
     * 备注信息
     */
    @TableField("`remark`")
    protected String  remark;
    /**
     * 创建时间
     */
    @TableField("`create_time`")
    protected Date    createTime;
    /**
     * 修改时间
     */
    @TableField("`update_time`")
    protected Date    updateTime;
    /**
     * 停卡开始时间
     */
    @TableField("`cardstop_start`")
    protected Date    cardstopStart;
    /**
     * 停卡结束时间
     */
    @TableField("`cardstop_end`")
    protected Date    cardstopEnd;
    /**
     * 退卡时的实际到期时间
     */
    @TableField("`cardstop_realyend`")
    protected Date    cardstopRealyend;
    /**
     * 充值天数(月期卡用不到)
     */
    @TableField("`add_day`")
    protected String  addDay;
    /**
     * 充值金额
     */
    @TableField("`add_amount`")
    protected Double  addAmount;
    /**
     * 推送地址
     */
    @TableField("`main_address`")
    protected String  mainAddress;
    /**
     * 通知类型 0-购卡通知
     */
    @TableField("`send_type`")
    private   Integer sendType;
    /**
     * 通知状态 0-待通知 1-成功 2-失败
     */
    @TableField("`send_status`")
    private   Integer sendStatus;

    /**
     * 支付方式
     */
    public enum PayMethod {
        /**
         * Codes run from 0 to 4 in declaration order, so here getType() equals ordinal().
         * Inserting or reordering constants would break that match but would leave the codes
         * themselves unchanged.
         */
        现金(0),
        银行卡(1),
        微信(2),
        支付宝(3),
        其他(4);
        /**
         * Set only by the constructor and read through getType.
         */
        private Integer type;

        /**
         * Implicitly private, and runs once per constant when the enum class initializes.
         */
        PayMethod(Integer type) {
            this.type = type;
        }

        /**
         * Returns a boxed Integer, so compare it with equals, since == compares references rather
         * than values.
         */
        public Integer getType() {
            return type;
        }
    }

    /**
     * 操作类型:
     * 1-新增
     * 2-续费
     * 3-修改
     * 4-退卡
     *
     */
    public enum CardOpertype {
        /**
         * Codes start at 1, matching the 1 to 4 list documented on cardOpertype, so each code is
         * ordinal() plus one and no constant has code 0.
         */
        新增(1),
        续费(2),
        修改(3),
        退卡(4);
        /**
         * Read-only after construction and exposed through getType.
         */
        private Integer type;

        CardOpertype(Integer type) {
            this.type = type;
        }

        /**
         * Returns a boxed Integer like PayMethod.getType, so compare it with equals.
         */
        public Integer getType() {
            return type;
        }
    }
}
