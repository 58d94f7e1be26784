package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 请求通用对象
 */
@Getter
@Setter
@ToString
public class P2cBaseRequest<T> implements Serializable {

    /** 指令 */
    private String cmd;

    /** 消息id */
    private String messageId;

    /** 访问凭证 */
    private String token;

    /** 业务内容 */
    private T bizContent;


}
