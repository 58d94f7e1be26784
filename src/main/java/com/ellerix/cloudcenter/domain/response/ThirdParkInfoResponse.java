/*
 * Adds a park id to the inherited ThirdInfo fields so both travel in one response.
 */
package com.ellerix.cloudcenter.domain.response;

import com.ellerix.third.domain.entity.third.ThirdInfo;
import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdParkInfoResponse  extends ThirdInfo implements Serializable {
  private Long parkId;
}
