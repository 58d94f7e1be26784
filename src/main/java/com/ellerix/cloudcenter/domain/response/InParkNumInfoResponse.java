/*
 * Reports three parking counts, among them vehicles inside and total capacity, through Lombok
 * accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class InParkNumInfoResponse implements Serializable {

    private Integer inParkNum;
    private Integer totalParkNum;
    private Integer parkSpaceNum;
}
