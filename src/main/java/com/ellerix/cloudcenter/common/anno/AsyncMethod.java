/*
 * Declares a reflection-readable marker for classes and methods, carrying one boolean flag that is
 * true unless set otherwise.
 */
package com.ellerix.cloudcenter.common.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is what lets code read this annotation and its flag through reflection at run
 * time.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.METHOD})
public @interface AsyncMethod {

    /**
     * 是否异步
     */
    boolean async() default true;
}
