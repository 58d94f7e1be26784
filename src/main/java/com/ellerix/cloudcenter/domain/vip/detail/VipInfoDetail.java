package com.ellerix.cloudcenter.domain.vip.detail;

import com.ellerix.cloudcenter.domain.vip.VipInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 月卡详情，附带月卡类型名称
 * </p>
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VipInfoDetail extends VipInfo {

    /**
     * 月卡类型名称
     */
    protected String vipTypeName;
}
