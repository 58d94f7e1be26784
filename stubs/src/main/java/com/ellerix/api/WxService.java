// Stand-in for the maker's WeChat message service interface: entry and exit notices to a mini-program user.
package com.ellerix.api;

import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface WxService {

    ObjectResponse enterMessage(PushEnterMessage4WX message);

    ObjectResponse exitMessage(PushExitMessage4WX message);
}
