package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <b>版本校验</b>
 */
@Getter
@Setter
@ToString
public class ValidateVersionResponse implements Serializable {

    /**
     * 是否存在, 1存在 0不存在
     */
    private Integer isExist;
}
