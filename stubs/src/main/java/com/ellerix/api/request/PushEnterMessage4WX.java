// Stand-in for the maker's WeChat message service: the entry notice.
package com.ellerix.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PushEnterMessage4WX implements Serializable {

    private String openId;

    private String plateNum;

    private Date enterTime;

    private String parkName;

    private String channelName;

    private String remark;

    /** 点击消息打开的地址 */
    private String url;
}
