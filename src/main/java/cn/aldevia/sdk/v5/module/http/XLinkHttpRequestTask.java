package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.exception.CancellationException;

/**
 * A request to the cloud's REST API as a task: the parameters are checked, the call the subclass
 * provides is run, and its response becomes the result.
 */
public abstract class XLinkHttpRequestTask<T> extends XLinkRetryUntilTimeoutTask<T> {
    private static final String TAG = "XLinkHttpRequestTask";

    /**
     * Kept so onStop can cancel a request still running; null until execute gets past the
     * parameter check.
     */
    private HttpRunnable<T> mApiCall;

    public XLinkHttpRequestTask(Builder builder) {
        super(builder);
    }

    /**
     * The error of parameters the request can't be made with; null when they are fine.
     */
    public XLinkCoreException checkIsInvalidRequestParams() {
        return null;
    }

    public abstract HttpRunnable<T> provideApiCall();

    /**
     * Called with the response before it becomes the result; true keeps the task running, for a
     * subclass that sets the result itself later.
     */
    public boolean interruptApiResult(T result) {
        return false;
    }

    /**
     * The result as it is logged.
     */
    public String printResult(T result) {
        // String.valueOf prints a null result as "null" instead of throwing.
        return String.valueOf(result);
    }

    @Override
    public void execute() throws Exception {
        // Parameters are checked before the call is built, so provideApiCall may rely on them; a
        // failed check ends the task with that error and sends nothing.
        XLinkCoreException invalid = checkIsInvalidRequestParams();
        if (invalid != null) {
            setError(invalid);
            return;
        }
        mApiCall = provideApiCall();
        mApiCall.enqueue(new HttpCallback<T>() {
            @Override
            public void onSuccess(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse) {
                T result = httpResponse.getBody();
                XLog.d(TAG, getTaskName() + " success: " + printResult(result));
                // When the subclass interrupts, the task stays running until it sets a result or
                // error itself, or it times out.
                if (!interruptApiResult(result)) {
                    setResult(result);
                }
            }

            @Override
            public void onError(HttpRunnable<T> httpRunnable, HttpResponse<T> httpResponse, Throwable e) {
                XLog.d(TAG, getTaskName() + " fail: " + e);
                setError(e);
            }

            @Override
            public void onCancel(HttpRunnable<T> httpRunnable, HttpRequest httpRequest) {
                // A cancelled call still ends the task, as an error, so nothing waits on it
                // forever.
                setError(new CancellationException(XLinkHttpRequestTask.this));
            }
        });
    }

    /**
     * A request still running when the task fails (e.g. times out or is cancelled) is cancelled.
     */
    @Override
    public void onStop(Task<T> task, Result<T> result) {
        super.onStop(task, result);
        HttpRunnable<T> call = mApiCall;
        // Only a failed stop cancels: after success the call is already done, and isCanceled keeps
        // it from being cancelled twice.
        if (call != null && !call.isCanceled() && result != null && result.error != null) {
            call.cancel();
        }
    }

    public static abstract class Builder<T extends XLinkHttpRequestTask<V>, B extends Builder, V> extends XLinkRetryUntilTimeoutTask.Builder<T, B, V> {
        public Builder() {
            // a refused request is not sent again
            setMaxRetryCount(0);
        }
    }
}
