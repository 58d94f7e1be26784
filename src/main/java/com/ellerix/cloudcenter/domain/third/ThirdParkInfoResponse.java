package com.ellerix.cloudcenter.domain.third;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车场关联的第三方信息 (as 002's domain.response.ThirdParkInfoResponse, on this package's ThirdInfo).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdParkInfoResponse extends ThirdInfo {

    private static final long serialVersionUID = 1L;

    private Long parkId;
}
