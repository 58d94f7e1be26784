/*
 * Looks up one park's LedsoundConfig by its numeric park id, wrapped in ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface LedSoundService {

    ObjectResponse<LedsoundConfig> getParkLedSoundConfig(Long parkId);
}

