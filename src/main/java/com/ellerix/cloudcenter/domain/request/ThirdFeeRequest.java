/*
 * Holds the inputs of a synchronous fee query: park code and id, plate number and colour, order
 * number, channel code, entry and exit times, car type and parking duration. It is a mutable bean.
 * Every field is set and read through plain accessors with no validation or defaults, so each one
 * is null until set. equals and hashCode compare all ten fields by value, guarded by canEqual, and
 * toString lists them. The class does not implement Serializable.
 */
package com.ellerix.cloudcenter.domain.request;

/**
 * 同步获取计费
 */
public class ThirdFeeRequest {

    /**
    *  停车场编号
    */
    private String parkCode;

    /**
    *  车牌号
    */
    private String plateNum;

    /**
    *  算费订单号
    */
    private String orderNum;

    /**
    *  计费通道
    */
    private String channelCode;

    /**
    *  入场时间
    */
    private Long enterTime;

    /**
    *  出场时间
    */
    private Long exitTime;

    /**
    *  车辆类型
    */
    private Integer carType;

    /**
     *  停车时长
     */
    private Integer parkTime;

    /**
     *  车牌颜色
     */
    private String plateColor;

    /**
     *  停车场ID
     */
    private Long parkId;

    public String getParkCode() {
        return parkCode;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Long getEnterTime() {
        return enterTime;
    }

    public Long getExitTime() {
        return exitTime;
    }

    public Integer getCarType() {
        return carType;
    }

    /**
     * Returned as stored. Nothing here derives it from enterTime and exitTime or checks that it
     * agrees with them, so callers that set all three must keep them consistent.
     */
    public Integer getParkTime() {
        return parkTime;
    }

    public String getPlateColor() {
        return plateColor;
    }

    /**
     * Both parkId and parkCode are kept and both take part in equality. Two requests that name the
     * same park, one only by id and one only by code, are therefore not equal.
     */
    public Long getParkId() {
        return parkId;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Takes any Long, including null; no order against exitTime is enforced.
     */
    public void setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public void setParkTime(Integer parkTime) {
        this.parkTime = parkTime;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true first. Then the argument must be a ThirdFeeRequest whose
        // canEqual accepts this object, so a subclass that narrows canEqual keeps equals
        // symmetric.
        if (o == this) return true;
        if (!(o instanceof ThirdFeeRequest)) return false;
        final ThirdFeeRequest other = (ThirdFeeRequest) o;
        if (!other.canEqual(this)) return false;
        // The numeric fields are compared first and the five strings after. A pair of nulls counts
        // as equal and a single null as different. String comparison is case-sensitive, so plate
        // numbers that differ only in letter case are unequal.
        final Object this$enterTime = this.getEnterTime();
        final Object other$enterTime = other.getEnterTime();
        if (this$enterTime == null ? other$enterTime != null : !this$enterTime.equals(other$enterTime)) return false;
        final Object this$exitTime = this.getExitTime();
        final Object other$exitTime = other.getExitTime();
        if (this$exitTime == null ? other$exitTime != null : !this$exitTime.equals(other$exitTime)) return false;
        final Object this$carType = this.getCarType();
        final Object other$carType = other.getCarType();
        if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) return false;
        final Object this$parkTime = this.getParkTime();
        final Object other$parkTime = other.getParkTime();
        if (this$parkTime == null ? other$parkTime != null : !this$parkTime.equals(other$parkTime)) return false;
        final Object this$parkId = this.getParkId();
        final Object other$parkId = other.getParkId();
        if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) return false;
        final Object this$parkCode = this.getParkCode();
        final Object other$parkCode = other.getParkCode();
        if (this$parkCode == null ? other$parkCode != null : !this$parkCode.equals(other$parkCode)) return false;
        final Object this$plateNum = this.getPlateNum();
        final Object other$plateNum = other.getPlateNum();
        if (this$plateNum == null ? other$plateNum != null : !this$plateNum.equals(other$plateNum)) return false;
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode))
            return false;
        final Object this$plateColor = this.getPlateColor();
        final Object other$plateColor = other.getPlateColor();
        if (this$plateColor == null ? other$plateColor != null : !this$plateColor.equals(other$plateColor)) return false;
        return true;
    }

    /**
     * Called on the other object by equals; a subclass that adds state should override it so that
     * it never equals a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ThirdFeeRequest;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in equals order as result * 59 + hash, where a null field adds 43.
        // With every field null the first step is 1*59+43 = 102 and the second is 102*59+43 =
        // 6061. Later steps overflow int and wrap, which changes the number but not the rule that
        // equal requests hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $enterTime = this.getEnterTime();
        result = result * PRIME + ($enterTime == null ? 43 : $enterTime.hashCode());
        final Object $exitTime = this.getExitTime();
        result = result * PRIME + ($exitTime == null ? 43 : $exitTime.hashCode());
        final Object $carType = this.getCarType();
        result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
        final Object $parkTime = this.getParkTime();
        result = result * PRIME + ($parkTime == null ? 43 : $parkTime.hashCode());
        final Object $parkId = this.getParkId();
        result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
        final Object $parkCode = this.getParkCode();
        result = result * PRIME + ($parkCode == null ? 43 : $parkCode.hashCode());
        final Object $plateNum = this.getPlateNum();
        result = result * PRIME + ($plateNum == null ? 43 : $plateNum.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $plateColor = this.getPlateColor();
        result = result * PRIME + ($plateColor == null ? 43 : $plateColor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, not in equals order, and each one is printed as
        // stored.
        return "ThirdFeeRequest(parkCode=" + this.getParkCode() + ", plateNum=" + this.getPlateNum() + ", orderNum=" + this.getOrderNum() + ", channelCode=" + this.getChannelCode() + ", enterTime=" + this.getEnterTime() + ", exitTime=" + this.getExitTime() + ", carType=" + this.getCarType() + ", parkTime=" + this.getParkTime() + ", plateColor=" + this.getPlateColor() + ", parkId=" + this.getParkId() + ")";
    }
}
