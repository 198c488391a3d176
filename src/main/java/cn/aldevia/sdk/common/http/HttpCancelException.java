package cn.aldevia.sdk.common.http;

/**
 * Error of a request that was cancelled before it finished.
 */
public class HttpCancelException extends Exception {
    public HttpCancelException() {
        super("http request cancelled");
    }
}
