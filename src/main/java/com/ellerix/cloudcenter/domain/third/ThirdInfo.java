/*
 * Lombok bean for a third party keyed by pid, holding its name, push address and signing secret.
 */
package com.ellerix.cloudcenter.domain.third;

import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String pid;

    /** 第三方名称 */
    private String name;

    /** 推送地址 */
    private String url;

    /** 签名密钥 */
    private String secret;
}
