/*
 * Extends BaseRequest<T> with the cloud park code and a version number; its toString lists only
 * these two fields, not the inherited ones.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import com.ellerix.common.domain.request.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DataCenterBaseRequest<T> extends BaseRequest<T> {

    /**
     * 云平台停车场code
     */
    @NotNull
    private String parkCode;

    private String versionNum;
}
