/*
 * Holds inbound and outbound counts as Integers; neither is marked NotNull, so a missing count
 * stays null.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 上传先结束后开始的车流量
 */
@Getter
@Setter
@ToString
public class PassCountRequest implements Serializable {

    private Integer inCount;

    private Integer outCount;
}
