// Stand-in for the maker's commonbase library: marks a request field as required, optionally only when condition holds.
package com.ellerix.commonbase.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotNull {

    /** e.g. "triggerType == 3"; empty means always required */
    String condition() default "";
}
