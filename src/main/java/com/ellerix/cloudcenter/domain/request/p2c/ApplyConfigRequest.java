/*
 * Asks for configuration by a required configTypes string and an optional filter string that may
 * stay null.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 请求主机配置文件请求类
 */
@Getter
@Setter
@ToString
public class ApplyConfigRequest implements Serializable {

    @NotNull
    private String configTypes;

    private String filter;
}
