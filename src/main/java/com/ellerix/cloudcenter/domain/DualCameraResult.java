/*
 * Generic Lombok holder carrying the request from the other camera of a pair.
 */
package com.ellerix.cloudcenter.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class DualCameraResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 双相机另一侧的请求 */
    private T request;
}
