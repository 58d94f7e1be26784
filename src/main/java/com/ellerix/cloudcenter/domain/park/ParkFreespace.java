/*
 * Lombok bean of a park's free and total spaces; the primitive freeSpace defaults to 0, not null.
 */
package com.ellerix.cloudcenter.domain.park;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkFreespace implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer parkId;

    private int freeSpace;

    private Integer totalNum;
}
