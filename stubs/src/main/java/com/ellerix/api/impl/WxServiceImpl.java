// Stand-in for the maker's WeChat message service (no WeChat here): each push is logged and answered with success.
package com.ellerix.api.impl;

import com.ellerix.api.WxService;
import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WxServiceImpl implements WxService {

    @Override
    public ObjectResponse enterMessage(PushEnterMessage4WX message) {
        log.info("[微信入场通知] {}", message);
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse exitMessage(PushExitMessage4WX message) {
        log.info("[微信离场通知] {}", message);
        return ResponseUtils.returnSuccessResponse();
    }
}
