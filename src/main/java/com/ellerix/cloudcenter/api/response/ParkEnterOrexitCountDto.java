/*
 * Serializable value object that carries an entry count and an exit count for one time range. Its
 * equals, hashCode and toString all read the same three fields in the same order. Every field is a
 * nullable wrapper, so callers may leave any of them unset, and equality treats two nulls as a
 * match.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

/**
 * 停车场出入车次报表
 *
 */
public class ParkEnterOrexitCountDto implements Serializable {

    /**
     * Label of the period the two counts belong to; equality uses String.equals, so labels must
     * match exactly, including case and spacing.
     */
    private String timeRange;
    private Integer totalEnter;
    private Integer totalExit;

    public String getTimeRange() { return timeRange; }
    public Integer getTotalEnter() { return totalEnter; }
    public Integer getTotalExit() { return totalExit; }
    public void setTimeRange(String timeRange) { this.timeRange = timeRange; }
    public void setTotalEnter(Integer totalEnter) { this.totalEnter = totalEnter; }
    public void setTotalExit(Integer totalExit) { this.totalExit = totalExit; }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ParkEnterOrexitCountDto)) return false;
        final ParkEnterOrexitCountDto other = (ParkEnterOrexitCountDto) o;
        // Asking the other object's canEqual, not just this one's, keeps equality symmetric if a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$timeRange = this.getTimeRange();
        final Object other$timeRange = other.getTimeRange();
        if (this$timeRange == null ? other$timeRange != null : !this$timeRange.equals(other$timeRange)) return false;
        final Object this$totalEnter = this.getTotalEnter();
        final Object other$totalEnter = other.getTotalEnter();
        // Integer.equals compares values, so two separate Integer objects holding the same count
        // are equal, while a null count matches only another null.
        if (this$totalEnter == null ? other$totalEnter != null : !this$totalEnter.equals(other$totalEnter)) return false;
        final Object this$totalExit = this.getTotalExit();
        final Object other$totalExit = other.getTotalExit();
        if (this$totalExit == null ? other$totalExit != null : !this$totalExit.equals(other$totalExit)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ParkEnterOrexitCountDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $timeRange = this.getTimeRange();
        // Each step multiplies the running value by 59 and adds the field's hash, or the fixed 43
        // for null; with all three fields null the result goes 102, then 6061, then 357642.
        result = result * PRIME + ($timeRange == null ? 43 : $timeRange.hashCode());
        final Object $totalEnter = this.getTotalEnter();
        result = result * PRIME + ($totalEnter == null ? 43 : $totalEnter.hashCode());
        final Object $totalExit = this.getTotalExit();
        result = result * PRIME + ($totalExit == null ? 43 : $totalExit.hashCode());
        return result;
    }

    public String toString() {
        return "ParkEnterOrexitCountDto(timeRange=" + this.getTimeRange() + ", totalEnter=" + this.getTotalEnter() + ", totalExit=" + this.getTotalExit() + ")";
    }
}
