/*
 * Carries the config types to apply as one string, marked required by the project's NotNull
 * annotation.
 */
package com.ellerix.cloudcenter.domain.request.itc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
public class ApplyConfigRequest implements Serializable{

    @NotNull
    private String configTypes;

}
