/*
 * Carries one file as a base64 string with its name and two integer type codes; orderId and fileId
 * share the AnyOneNotNull marker while the other fields use NotNull.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.AnyOneNotNull;
import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;

/**
 * 临时车 违规车 上传接口
 */
@Getter
@Setter
public class UploadFileRequest {

    @AnyOneNotNull
    private String orderId;

    @NotNull
    private Integer enexType;

    @NotNull
    private Integer fileType;

    @NotNull
    private String fileName;

    @NotNull
    private String base64Str;

    @AnyOneNotNull
    private String fileId;
}
