/*
 * Carries one VIP vehicle record sent to a camera and adapts it to that camera's version.
 * buildByVersion rejects versions below 版本4, and below 版本9 it accepts only discountType 1 before
 * blanking the fields those versions lack.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;
import com.ellerix.common.exception.ResponseBodyException;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆信息
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class VipInfoRequest extends Request implements Serializable {

    private Long vipId;
    private Long vipTypeId;
    private String vipTypeName = "";
    private String plateNum = "";
    private String phone = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Defaults to 1, the only value buildByVersion accepts for versions below 版本9.
     */
    private Integer discountType = 1;
    private Integer discountNumber = 0;
    private String billtypecode = "";

    @Override
    public Request buildByVersion(String version) {
        // Any version whose index is below 版本4 is refused with code 407.
        if (P2cVersionEnum.版本4.getIndex() > P2cVersionEnum.getIndex(version)) {
            throw new ResponseBodyException("407", "相机版本过低，暂不需要下发VIP");
        }
        if (P2cVersionEnum.版本9.getIndex() > P2cVersionEnum.getIndex(version)) {
            if (discountType != 1) {
                throw new ResponseBodyException("407", "相机版本过低，不支持下发非全免VIP");
            }
        }
        // This runs only after the check above passed, so discountType was 1. It is then sent as
        // 0, and the same instance is returned mutated.
        if (P2cVersionEnum.版本9.getIndex() > P2cVersionEnum.getIndex(version)) {
            setVipTypeName("");
            setDiscountType(0);
            setDiscountNumber(0);
            setBilltypecode("");
        }
        return this;
    }
}
