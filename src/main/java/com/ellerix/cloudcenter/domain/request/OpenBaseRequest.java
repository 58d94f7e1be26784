/*
 * Generic envelope pairing a service name with a typed bizContent payload, both marked @NotNull.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class OpenBaseRequest <T>implements Serializable {
    @NotNull
    public String serviceName;
    @NotNull
    public T bizContent;
}
