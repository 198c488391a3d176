/*
 * Tags a class or method with an array of strings, kept at runtime so reflection can read them.
 * value has no default, so every use must supply it.
 */
package com.dorrodor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedPermission {
    String[] value();
}
