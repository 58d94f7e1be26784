/*
 * Serializable record of one plate seen at a channel, with its entry or exit type and time.
 */
package com.ellerix.cloudcenter.domain.vo.p2c;

import lombok.Data;

import java.io.Serializable;

@Data
public class ChannelRecentPlateNumsVo  implements Serializable{

    private String plateNum;

    private int enexType;

    private Long enexTime;
}
