/*
 * Looks up one park's LCD display configuration by its numeric park id.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface LcdService {

    ObjectResponse<LcdConfig> getParkLcdConfig(Long parkId);
}

