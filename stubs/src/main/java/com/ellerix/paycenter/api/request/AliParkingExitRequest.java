// Stand-in for the maker's pay center: an Alipay parking exit notice (times in Unix seconds).
package com.ellerix.paycenter.api.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class AliParkingExitRequest extends AliParkingEnterRequest {

    private Long exitTime;
}
