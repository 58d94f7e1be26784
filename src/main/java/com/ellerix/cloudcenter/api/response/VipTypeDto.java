/*
 * Extends VipType with a billing-mode code. Its equals, hashCode and toString consider only
 * billtypecode, so any state inherited from VipType plays no part in them.
 */
package com.ellerix.cloudcenter.api.response;

import com.ellerix.cloudcenter.domain.vip.VipType;

public class VipTypeDto extends VipType {

    /**
     * 计费模式
     */
    private String billtypecode;

    public String getBilltypecode() {
        return billtypecode;
    }

    public void setBilltypecode(String billtypecode) {
        this.billtypecode = billtypecode;
    }

    /**
     * The result rests on billtypecode alone, and two instances whose codes are both null are
     * equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VipTypeDto)) return false;
        final VipTypeDto other = (VipTypeDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$billtypecode = this.getBilltypecode();
        final Object other$billtypecode = other.getBilltypecode();
        if (this$billtypecode == null ? other$billtypecode != null : !this$billtypecode.equals(other$billtypecode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VipTypeDto;
    }

    /**
     * With billtypecode null the hash is 1*59+43=102, whatever the inherited fields hold.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billtypecode = this.getBilltypecode();
        result = result * PRIME + ($billtypecode == null ? 43 : $billtypecode.hashCode());
        return result;
    }

    /**
     * Prints only billtypecode and shows none of the inherited VipType fields.
     */
    public String toString() {
        return "VipTypeDto(billtypecode=" + this.getBilltypecode() + ")";
    }
}
