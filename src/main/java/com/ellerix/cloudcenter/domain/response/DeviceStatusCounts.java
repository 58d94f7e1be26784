/*
 * Totals of devices, split into online and offline, with chained setters and a shared zero
 * constant.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class DeviceStatusCounts implements Serializable {

    /**
     * 设备总数
     */
    protected Long totalCount;

    /**
     * 设备在线数
     */
    protected Long onlineCount;

    /**
     * 设备离线数
     */
    protected Long offlineCount;

    /**
     * 全零计数，setter 不修改其值
     */
    public static final DeviceStatusCounts ZERO = new DeviceStatusCounts(0L, 0L, 0L) {
        // ZERO's fields are set by the all-args constructor, not through setters, so these no-op
        // overrides leave them at zero; for example, ZERO.setOnlineCount(5L) returns ZERO and
        // getOnlineCount() still gives 0.
        @Override
        public DeviceStatusCounts setTotalCount(Long totalCount) {
            return this;
        }

        @Override
        public DeviceStatusCounts setOnlineCount(Long onlineCount) {
            return this;
        }

        @Override
        public DeviceStatusCounts setOfflineCount(Long offlineCount) {
            return this;
        }
    };
}
