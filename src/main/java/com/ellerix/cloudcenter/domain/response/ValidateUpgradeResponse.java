package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <b>升级校验</b>
 */
@Getter
@Setter
@ToString
public class ValidateUpgradeResponse implements Serializable {

    /**
     * 是否允许升级, 1允许 0不允许
     */
    private Integer isUpgrade;
    /**
     * 不允许升级的原因
     */
    private String reason;
}
