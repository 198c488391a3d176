package cn.aldevia.sdk.common.http;

/**
 * An HTTP request that can be run once, at once or in the background, and cancelled.
 */
public interface HttpRunnable<T> {
    HttpRunnable<T> setResponseConverter(HttpConvertable<T> respConverter);

    /**
     * Runs on the calling thread and blocks until the response or error is in.
     */
    HttpResponse<T> execute();

    void enqueue(HttpCallback<T> callback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    HttpCallback<T> getCallback();

    HttpRequest getRequest();
}
