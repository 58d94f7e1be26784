/*
 * Marks data sent from the cloud as a request (1) or a response (2), exposed by getOperType.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-云端往边缘网关发送数据操作类型
 */
public enum SendOperTypeEnum {

    请求(1),
    响应(2);

    private final Integer operType;

    SendOperTypeEnum(Integer operType) {
        this.operType = operType;
    }


    public Integer getOperType() {
        return operType;
    }
}
