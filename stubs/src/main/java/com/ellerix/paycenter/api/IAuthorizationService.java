// Stand-in for the maker's pay center sign-in service interface: WeChat authorization links.
package com.ellerix.paycenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface IAuthorizationService {

    /** a link that signs the WeChat user in for the park and then opens url */
    ObjectResponse<String> getAuthLink4Wx(String parkCode, String url);
}
