// Stand-in for the maker's OSS service (no object storage here): an image URL is the setting oss.url-prefix followed by the image key.
package com.ellerix.api.impl;

import com.ellerix.api.OssService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OssServiceImpl implements OssService {

    @Value("${oss.url-prefix:http://127.0.0.1/oss/}")
    private String urlPrefix;

    @Override
    public String getImageUrl(String key) {
        return key == null ? null : urlPrefix + key;
    }
}
