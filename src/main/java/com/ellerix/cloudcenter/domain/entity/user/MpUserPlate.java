/*
 * Serializable link between a user's id and one plate number, with Lombok @Data generating
 * accessors, equals, hashCode and toString for its fields.
 */
package com.ellerix.cloudcenter.domain.entity.user;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 微信用户车牌绑定
 * </p>
 */
@Data
public class MpUserPlate implements Serializable {
    /**
     * A fixed serialization version, so previously serialized instances stay readable while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 42L;

    /**
     *编号
     */
    @SuppressWarnings("all")
    private Integer id;

    /**
     *用户编号
     */
    @SuppressWarnings("all")
    private Integer mpUserId;

    /**
     *车牌
     */
    @SuppressWarnings("all")
    private String plateNum;
}
