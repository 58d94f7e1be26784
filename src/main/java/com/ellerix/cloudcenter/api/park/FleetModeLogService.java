package com.ellerix.cloudcenter.api.park;

import com.ellerix.basics.domain.entity.device.FleetModeLog;
import com.ellerix.db.mybatis.base.service.IBaseService;

/**
 * Service for FleetModeLog entities. The named add, modify and remove methods sit beside the
 * generic ones inherited from IBaseService.
 */
public interface FleetModeLogService extends IBaseService<FleetModeLog> {

    /**
     * 根据id获取车队模式日志
     * @param id
     * @return
     */
    FleetModeLog getFleetModeLogById(Long id);

    /**
     * 添加车队模式日志
     * @param fleetModeLog
     * @return 是否成功,true成功
     */
    Boolean addFleetModeLog(FleetModeLog fleetModeLog);

    /**
     * 修改车队模式日志
     * @param fleetModeLog
     * @return 是否成功,true成功
     */
    Boolean modifyFleetModeLog(FleetModeLog fleetModeLog);

    /**
     * 根据id移除车队模式日志
     * @param id
     * @return
     */
    Boolean removeFleetModeLogById(Long id);

}
