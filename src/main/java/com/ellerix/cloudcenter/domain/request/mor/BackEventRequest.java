/*
 * Holds a reversing event's video, optional plate, start and end times, optional pictures and the
 * source that reported it.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 上报倒车事件请求类
 */
@Getter
@Setter
@ToString
public class BackEventRequest implements Serializable {

    @NotNull
    private String videoId;

    private String plateNum;

    @NotNull
    private Long backStartTime;

    @NotNull
    private Long backEndTime;

    private Long recTime;

    private String backStartPic;

    private String backEndPic;

    /**
     * Defaults to EVENT_SOURCE_MOR, value 1; the static constants below are set when the class
     * loads, before any instance exists, so this starts as 1, not null.
     */
    private Integer eventSource = EVENT_SOURCE_MOR;

    private String eventId;

    public static final Integer EVENT_SOURCE_MOR       = 1;

    public static final Integer EVENT_SOURCE_FULL_HXZX = 2;
}
