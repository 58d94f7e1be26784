/*
 * Extends BaseRequest<T> with the cloud park code and a message id, both annotated NotNull.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import com.ellerix.common.domain.request.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString omits fields inherited from BaseRequest.
 */
@Getter
@Setter
@ToString
public class DownBaseRequest<T> extends BaseRequest<T> {

    /**
     * 云平台停车场code
     */
    @NotNull
    private String parkCode;

    /**
     * 消息id
     */
    @NotNull
    private String messageId;
}
