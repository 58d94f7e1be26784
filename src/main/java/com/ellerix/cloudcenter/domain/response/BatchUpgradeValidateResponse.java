/*
 * Serializable pair of counts from validating a batch upgrade, with hand-written getters, setters
 * and toString in place of Lombok.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

public class BatchUpgradeValidateResponse implements Serializable {

    /**
     * 非法升级次数
     */
    private Integer upgradingCount;

    /**
     * 合法升级次数
     */
    private Integer upgradableCount;

    @Override
    public String toString() {
        // toString reads both counts through the getters, so a count that was never set prints as
        // null.
        return "BatchUpgradeValidateResponse(upgradingCount=" + getUpgradingCount() + ", upgradableCount="
                + getUpgradableCount() + ")";
    }

    public void setUpgradingCount(Integer upgradingCount) {
        this.upgradingCount = upgradingCount;
    }

    public void setUpgradableCount(Integer upgradableCount) {
        this.upgradableCount = upgradableCount;
    }

    public Integer getUpgradingCount() {
        return upgradingCount;
    }

    public Integer getUpgradableCount() {
        return upgradableCount;
    }
}
