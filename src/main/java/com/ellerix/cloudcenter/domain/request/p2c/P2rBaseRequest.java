/*
 * A generic envelope that wraps a payload of type T with a required message ID and an optional
 * image token. bizContent is public in addition to its Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class P2rBaseRequest<T> implements Serializable{

    /**
     * 消息ID号 该值由发送方随机生成，并且接收方需要原样返回
     */
    @NotNull
    private String messageId;

    /**
     * 该字段主要供相机上传的图片携带token，确认某一张图片属于哪一个token
     */
    private String token;

    /**
     * 数据
     */
    public T bizContent;

}
