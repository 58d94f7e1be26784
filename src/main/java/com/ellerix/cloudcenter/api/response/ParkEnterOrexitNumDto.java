/*
 * Serializable value object that pairs a park identifier with that park's entry and exit counts.
 * Its equals, hashCode and toString all read parkId, totalEnter and totalExit in that order. Each
 * field is a nullable wrapper; two nulls count as equal and hash as 43.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

/**
 * 停车场出入车次报表
 *
 */
public class ParkEnterOrexitNumDto implements Serializable {

    /**
     * Long compared with equals, so boxed values above the small cached range still match by value
     * rather than by reference.
     */
    private Long parkId;
    private Integer totalEnter;
    private Integer totalExit;

    public Long getParkId() { return parkId; }
    public Integer getTotalEnter() { return totalEnter; }
    public Integer getTotalExit() { return totalExit; }
    public void setParkId(Long parkId) { this.parkId = parkId; }
    public void setTotalEnter(Integer totalEnter) { this.totalEnter = totalEnter; }
    public void setTotalExit(Integer totalExit) { this.totalExit = totalExit; }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ParkEnterOrexitNumDto)) return false;
        final ParkEnterOrexitNumDto other = (ParkEnterOrexitNumDto) o;
        // The reverse canEqual call keeps a.equals(b) and b.equals(a) in agreement when a subclass
        // narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$parkId = this.getParkId();
        final Object other$parkId = other.getParkId();
        if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) return false;
        final Object this$totalEnter = this.getTotalEnter();
        final Object other$totalEnter = other.getTotalEnter();
        if (this$totalEnter == null ? other$totalEnter != null : !this$totalEnter.equals(other$totalEnter)) return false;
        final Object this$totalExit = this.getTotalExit();
        final Object other$totalExit = other.getTotalExit();
        if (this$totalExit == null ? other$totalExit != null : !this$totalExit.equals(other$totalExit)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ParkEnterOrexitNumDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $parkId = this.getParkId();
        // Worked example: parkId 5, totalEnter 10, totalExit 3 gives 1*59+5=64, then
        // 64*59+10=3786, then 3786*59+3=223377; Long and Integer hash a small value to itself.
        result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
        final Object $totalEnter = this.getTotalEnter();
        result = result * PRIME + ($totalEnter == null ? 43 : $totalEnter.hashCode());
        final Object $totalExit = this.getTotalExit();
        result = result * PRIME + ($totalExit == null ? 43 : $totalExit.hashCode());
        return result;
    }

    public String toString() {
        return "ParkEnterOrexitNumDto(parkId=" + this.getParkId() + ", totalEnter=" + this.getTotalEnter() + ", totalExit=" + this.getTotalExit() + ")";
    }
}
