/*
 * Abstract serializable base for request objects.
 */
package com.ellerix.cloudcenter.domain.base;

import java.io.Serializable;

/**
 * 请求基类
 */
public abstract class Request implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 根据版本处理请求参数
     *
     * @param version 版本号
     */
    public Request buildByVersion(String version) {
        // Returns the same instance for every version; subclasses may override it to adjust
        // fields.
        return this;
    }

}
