package com.ellerix.cloudcenter.domain.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <b>停车场分页查询返回的车场信息</b>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WebParkPageVO implements Serializable {

    /**
     * 车场iD
     */
    private Long id;
    /**
     * 车场编号
     */
    private String parkCode;
    /**
     * 车场名称
     */
    private String parkName;
}
