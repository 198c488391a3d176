package cn.aldevia.sdk.core;

/**
 * Marks the interceptors through which the SDK hands data and decisions to its core or gateway
 * implementation.
 */
public interface DataInterceptor {
}
