// Stand-in for the maker's WeChat message service: the exit notice.
package com.ellerix.api.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PushExitMessage4WX implements Serializable {

    private String openId;

    private String plateNum;

    private Date enterTime;

    private Date exitTime;

    private String paidPrice;

    private String parkName;

    private String channelName;

    private String remark;
}
