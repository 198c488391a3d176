package cn.aldevia.sdk.common.http;

/**
 * HttpCallback that hands on only the response body, or the status code and error; a cancelled
 * request counts as an error with HttpCancelException.
 */
public abstract class SimpleHttpCallback<T> implements HttpCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(int errorCode, Throwable throwable);

    @Override
    public void onSuccess(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse) {
        onSuccess(httpResponse.getBody());
    }

    @Override
    public void onError(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse, Throwable e) {
        // Code 0 stands for "no response".
        onError(httpResponse == null ? 0 : httpResponse.getCode(), e);
    }

    @Override
    public void onCancel(HttpRunnable<T> httpRunnable, HttpRequest httpRequest) {
        // Cancellation reaches subclasses as onError with code 0 and an HttpCancelException.
        onError(0, new HttpCancelException());
    }
}
