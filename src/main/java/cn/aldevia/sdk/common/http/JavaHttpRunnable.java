/*
 * Runs the request on the calling thread in execute, or on a new thread in enqueue, which then
 * reports through the callback. The open connection is kept so cancel, called from another thread,
 * can disconnect it. That makes the blocking read fail, and the failure becomes an
 * HttpCancelException.
 */
package cn.aldevia.sdk.common.http;

import java.net.HttpURLConnection;

/**
 * Runs an HttpRequest with HttpURLConnection; enqueue runs it on a thread of its own. A 2xx
 * response text goes through the converter (or is kept when the result is a String); any other
 * status gives an HttpException with the error text.
 */
class JavaHttpRunnable<T> implements HttpRunnable<T> {
    private final HttpRequest mRequest;
    private final Class<T> mResultClass;
    private HttpConvertable<T> mConverter;
    private HttpCallback<T> mCallback;
    /**
     * These are volatile because the request thread and the cancelling thread both read and write
     * them.
     */
    private volatile boolean mExecuted;
    private volatile boolean mCanceled;
    private volatile HttpURLConnection mConnection;

    JavaHttpRunnable(HttpRequest request, Class<T> resultClass) {
        mRequest = request;
        mResultClass = resultClass;
    }

    @Override
    public HttpRunnable<T> setResponseConverter(HttpConvertable<T> respConverter) {
        mConverter = respConverter;
        return this;
    }

    @Override
    public HttpResponse<T> execute() {
        mExecuted = true;
        HttpResponse<T> response = new HttpResponse<>(mRequest);
        try {
            HttpURLConnection connection = mRequest.open();
            // Stored so cancel can disconnect a request that is still in progress.
            mConnection = connection;
            int code = connection.getResponseCode();
            response.setCode(code);
            if (code >= 200 && code < 300) {
                String text = HttpRequest.readAll(connection.getInputStream());
                response.setBody(convert(response, text));
            } else {
                response.setError(new HttpException(HttpRequest.readAll(connection.getErrorStream())));
            }
        } catch (Exception e) {
            // Once cancelled, any failure is reported as HttpCancelException whatever actually
            // went wrong.
            response.setError(mCanceled ? new HttpCancelException() : new HttpException(e));
        } finally {
            if (mConnection != null) {
                // The connection is always released, whether the request succeeded or failed.
                mConnection.disconnect();
            }
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private T convert(HttpResponse<T> response, String text) {
        if (mConverter != null) {
            return mConverter.onResponseConvert(this, response, text);
        }
        // With no converter, a non-String result class gets a null body, yet isSuccessful can
        // still be true.
        return mResultClass == String.class ? (T) text : null;
    }

    @Override
    public void enqueue(final HttpCallback<T> callback) {
        mCallback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse<T> response = execute();
                // A cancelled request gets neither onSuccess nor onError, because cancel already
                // called onCancel.
                if (mCanceled || callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(JavaHttpRunnable.this, response);
                } else {
                    callback.onError(JavaHttpRunnable.this, response, response.getError());
                }
            }
        }, "XLinkHttp").start();
    }

    @Override
    public void cancel() {
        // A second cancel does nothing, so onCancel fires at most once.
        if (mCanceled) {
            return;
        }
        mCanceled = true;
        HttpURLConnection connection = mConnection;
        if (connection != null) {
            connection.disconnect();
        }
        // onCancel runs on the cancelling thread. mCallback is set only by enqueue, so a plain
        // execute gets no callback.
        if (mCallback != null) {
            mCallback.onCancel(this, mRequest);
        }
    }

    @Override
    public boolean isExecuted() {
        return mExecuted;
    }

    @Override
    public boolean isCanceled() {
        return mCanceled;
    }

    @Override
    public HttpCallback<T> getCallback() {
        return mCallback;
    }

    @Override
    public HttpRequest getRequest() {
        return mRequest;
    }
}
