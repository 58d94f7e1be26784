/*
 * Serializable Lombok data holder pairing a third-party park id with an app id, with a generated
 * builder and both constructors.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ThirdParkMessage implements Serializable{
    private String thirdParkId;
    private String appId;
}
