/*
 * Extends VipInfo with a display name for its VIP type.
 */
package com.ellerix.cloudcenter.api.response;

import com.ellerix.cloudcenter.domain.vip.VipInfo;
import lombok.Data;

@Data
public class VipInfoDetail extends VipInfo {

    protected String vipTypeName;
}
