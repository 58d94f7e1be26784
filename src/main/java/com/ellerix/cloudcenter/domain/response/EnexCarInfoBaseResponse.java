/*
 * Holds one nullable Integer field with Lombok @Data accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

@Data
public class EnexCarInfoBaseResponse {

    private Integer dataCollection;
}
