/*
 * Carries a VIP type with its discount and per-region billing settings for a camera.
 * buildByVersion allows it only from 版本9 on and otherwise returns the instance unchanged.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;
import com.ellerix.common.exception.ResponseBodyException;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * VIP类型下发
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class VipTypeRequest extends Request {
    protected Integer operType;
    protected Integer vipTypeId;
    protected String vipTypeName = "";
    /**
     * The discount fields start at -1 rather than null.
     */
    protected Integer discountType = -1;
    protected Integer discountNumber = -1;
    protected String billtypecode = "";
    protected List<BillInfo> billInfo;
    /**
     * This starts as "[]" separately from billInfo, and nothing here keeps the two in step.
     */
    protected String billInfoStr = "[]";

    @Override
    public Request buildByVersion(String version) {
        // Unlike VipInfoRequest, there is no downgrade path: any version below 版本9 fails with code
        // 406.
        if (P2cVersionEnum.版本9.getIndex() > P2cVersionEnum.getIndex(version)) {
            throw new ResponseBodyException("406", "当前相机版本号过低，无法下发，请升级");
        }
        return this;
    }

    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class BillInfo {
        private Long regionId;
        private String billtypecode = "";
        private Integer regionType;
    }
}
