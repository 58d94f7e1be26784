/*
 * Declares one lookup that returns the latest ApkVersion for an Integer type, wrapped in an
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api.apk;

import com.ellerix.cloudcenter.domain.entity.ApkVersion;
import com.ellerix.common.domain.response.ObjectResponse;

public interface ApkVersionService {
    /**
     * 获取最新升级版本
     */
    ObjectResponse<ApkVersion> getLastVersion(Integer type);
}
