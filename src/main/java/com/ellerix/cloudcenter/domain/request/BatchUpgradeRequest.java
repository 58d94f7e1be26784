/*
 * Carries a firmware upgrade order for a group of devices, with the device serial numbers held in
 * sns as one comma-separated string. The class stores that string without splitting or checking
 * it. Its accessors are written by hand and only toString comes from Lombok, so two instances
 * compare by identity.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.ToString;

import java.io.Serializable;

@ToString
public class BatchUpgradeRequest implements Serializable {

    /**
     * 设备SN列表,多个之间逗号（,）隔开
     */
    @NotNull
    private String sns;

    /**
     * 升级包版本
     */
    @NotNull
    private String newFirmwareVer;

    /**
     * 升级操作人账号（登录的账号）
     */
    @NotNull
    private String operAccount;

    /**
     * 调用接口时间
     */
    @NotNull
    private String actionTime;

    /**
     * 推送配置的业务类型
     * 1 道闸 2 识别仪 3 屏幕 4 采集板 5 车位引导 6 层显控制板
     */
    private Integer deviceType = 1;

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setNewFirmwareVer(String newFirmwareVer) {
        this.newFirmwareVer = newFirmwareVer;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    /**
     * Passing null replaces the default of 1 rather than restoring it, and getDeviceType then
     * returns null.
     */
    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the raw list as stored, for example "A1,B2" for two devices.
     */
    public String getSns() {
        return sns;
    }

    public String getNewFirmwareVer() {
        return newFirmwareVer;
    }

    public String getOperAccount() {
        return operAccount;
    }

    public String getActionTime() {
        return actionTime;
    }

    public Integer getDeviceType() {
        return deviceType;
    }
}
