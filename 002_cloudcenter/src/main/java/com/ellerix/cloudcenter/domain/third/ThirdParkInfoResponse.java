package com.ellerix.cloudcenter.domain.third;

/**
 * 车场关联的第三方信息 (as 002's domain.response.ThirdParkInfoResponse, on this package's ThirdInfo).
 */
public class ThirdParkInfoResponse extends ThirdInfo {

    private static final long serialVersionUID = 1L;
}
