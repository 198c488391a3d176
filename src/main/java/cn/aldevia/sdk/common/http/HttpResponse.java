package cn.aldevia.sdk.common.http;

/**
 * Outcome of an HTTP request: the status code, and the converted body or the error.
 */
public class HttpResponse<T> {
    private final HttpRequest mRequest;
    /**
     * Stays 0 until setCode; a request that fails before any status arrives keeps 0.
     */
    private int mCode;
    private T mBody;
    private Throwable mError;

    public HttpResponse(HttpRequest request) {
        mRequest = request;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public T getBody() {
        return mBody;
    }

    public void setBody(T body) {
        mBody = body;
    }

    public Throwable getError() {
        return mError;
    }

    public void setError(Throwable error) {
        mError = error;
    }

    /**
     * A 2xx status and no error.
     */
    public boolean isSuccessful() {
        // An error set alongside a 2xx code still counts as failure, and so does the unset code 0.
        return mError == null && mCode >= 200 && mCode < 300;
    }
}
