package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @des 查询入场车辆请求参数
 **/
@ToString
@Getter
@Setter
public class QueryInparkRequest implements Serializable {
    /********************************请求参数***************************************/
    private String plateNum;
}
