/*
 * Serializable lane record holding its id, owning park id, code, name and master flag; Lombok
 * @Data generates its accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>车道信息实体</p>
 */
@Data
public class AisleDto implements Serializable {

    private Long id;
    private Long parkId;
    private String aisleCode;
    private String aisleName;
    //是否主车道：0否、1是
    private Integer isMaster;

}
