package com.ellerix.cloudcenter.domain.user;

/**
 * 小程序用户绑定车牌: 002's entity (id, mpUserId, plateNum) under the name the DAO uses.
 */
public class MpUserPlate extends com.ellerix.cloudcenter.domain.entity.user.MpUserPlate {

    private static final long serialVersionUID = 1L;
}
