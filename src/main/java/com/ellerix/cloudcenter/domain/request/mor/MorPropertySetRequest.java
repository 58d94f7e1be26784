/*
 * Holds two optional Integer video settings with no NotNull marks, so either may be left null.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 设备属性设置请求类
 */
@Getter
@Setter
@ToString
public class MorPropertySetRequest implements Serializable {

    private Integer videoKbps;

    private Integer videoDpi;
}
