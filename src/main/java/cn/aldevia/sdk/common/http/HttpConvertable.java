package cn.aldevia.sdk.common.http;

/**
 * Turns the text of a successful response into its result.
 */
public interface HttpConvertable<T> {
    T onResponseConvert(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse, String responseStr);
}
