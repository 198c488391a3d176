/*
 * Mutable holder of two strings with public fields and no equality or hashing of its own.
 */
package cn.aldevia.sdk.core.java.inner;

/**
 * 两个字符串
 * 纯数据结构类，所以对外提供field
 */
public final class StringPair {

    public String first;
    public String second;

    public StringPair() {}

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
