package com.ellerix.cloudcenter.api.park;

/**
 * 设备服务（定时任务用）：与 api.ParkDeviceService 同一角色，实现类实现本接口即同时服务两处注入
 */
public interface ParkDeviceService extends com.ellerix.cloudcenter.api.ParkDeviceService {
}
