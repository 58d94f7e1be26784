package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 车场管家用户, 其余属性由 BeanUtils 从 SaasUser 复制
 */
@Data
public class SaasUserDto implements Serializable {

    private Integer id;

    private String username;

    /** 登录来源 2云岗亭 5云调试助手 */
    private Integer from;

    /** 是否默认 */
    private Integer isDefault;

    /** 头像 */
    private String imgUrl;
}
