/*
 * Remote gate close data as a serializable Lombok bean; both fields carry the project's NotNull
 * annotation.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 远程关闸请求参数
 **/
@Getter
@Setter
@ToString
public class RemoteCloseRequest implements Serializable {
    @NotNull
    private Long closeTime;
    @NotNull
    private Integer closeType;
}
