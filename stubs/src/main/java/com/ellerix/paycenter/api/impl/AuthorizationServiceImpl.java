// Stand-in for the maker's pay center sign-in service (no WeChat sign-in here): the link is the target url itself.
package com.ellerix.paycenter.api.impl;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IAuthorizationService;
import org.springframework.stereotype.Service;

@Service
public class AuthorizationServiceImpl implements IAuthorizationService {

    @Override
    public ObjectResponse<String> getAuthLink4Wx(String parkCode, String url) {
        return ResponseUtils.returnSuccessResponse(url);
    }
}
