package cn.aldevia.sdk.common.http;

/**
 * Failure of an HTTP request: the error body the server sent, or the exception that stopped it.
 */
public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
