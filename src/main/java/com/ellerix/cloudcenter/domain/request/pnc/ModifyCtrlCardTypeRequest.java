/*
 * Request to set a channel's ctrlCardType and ttsType by channelCode.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ModifyCtrlCardTypeRequest implements Serializable {

    @NotNull
    private String channelCode;

    @NotNull
    private Integer ctrlCardType;

    @NotNull
    private Integer ttsType;

}
