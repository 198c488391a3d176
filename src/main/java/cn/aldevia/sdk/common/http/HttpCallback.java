/*
 * Receives an enqueued request's outcome: onSuccess for a 2xx response, onError with the failure,
 * onCancel when cancelled.
 */
package cn.aldevia.sdk.common.http;

/**
 * Result of an enqueued HTTP request.
 */
public interface HttpCallback<T> {
    void onSuccess(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse);

    void onError(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse, Throwable e);

    void onCancel(HttpRunnable<T> httpRunnable, HttpRequest httpRequest);
}
