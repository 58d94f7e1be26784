/*
 * Returns a park's configuration as a ParkConfigDto, looked up either by park code or by park id.
 * The code path first resolves the park through ParkDao and then looks up the configuration by
 * that park's id. Both paths copy the ParkConfig entity's properties into a new DTO with Spring's
 * BeanUtils and wrap it in a success response.
 */
package com.ellerix.cloudcenter.service.park.impl;

import com.ellerix.cloudcenter.api.ParkConfigService;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkConfigDto;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("parkConfigService")
public class ParkConfigServiceImpl implements ParkConfigService {

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private ParkDao parkDao;

    @Override
    public ObjectResponse<ParkConfigDto> selectByParkCode(String parkCode) {
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)) {
            // An unknown park code yields the 404 error response, and the configuration table is
            // not queried.
            return ResponseUtils.returnErrorResponse("404");
        }
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        ParkConfigDto parkConfigDto = new ParkConfigDto();
        // Spring's copyProperties copies only properties whose names match and whose types are
        // assignable, so DTO fields without an entity counterpart stay unset.
        BeanUtils.copyProperties(parkConfig, parkConfigDto);
        return ResponseUtils.returnSuccessResponse(parkConfigDto);
    }

    @Override
    public ObjectResponse<ParkConfigDto> selectByParkId(Long parkId) {
        // Unlike selectByParkCode, this path does not check that the park exists; the id goes
        // straight to the configuration lookup.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        ParkConfigDto parkConfigDto = new ParkConfigDto();
        BeanUtils.copyProperties(parkConfig, parkConfigDto);
        return ResponseUtils.returnSuccessResponse(parkConfigDto);
    }

}
