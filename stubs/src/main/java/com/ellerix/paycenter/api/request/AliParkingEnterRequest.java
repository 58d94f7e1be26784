// Stand-in for the maker's pay center: an Alipay parking entry notice (times in Unix seconds).
package com.ellerix.paycenter.api.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class AliParkingEnterRequest implements Serializable {

    private String parkCode;

    private String plateNum;

    private Long enterTime;
}
