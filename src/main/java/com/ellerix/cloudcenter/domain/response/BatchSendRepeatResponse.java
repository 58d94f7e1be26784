/*
 * Serializable response with no fields, so Lombok @Data adds only equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class BatchSendRepeatResponse implements Serializable {
}
