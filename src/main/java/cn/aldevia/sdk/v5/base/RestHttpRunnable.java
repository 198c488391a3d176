/*
 * Adapts a Retrofit Call to the SDK's HttpRunnable interface. execute() runs the call on the
 * calling thread, and enqueue() runs it through Retrofit's own asynchronous dispatch. Both turn
 * the Retrofit Response into an HttpResponse through handleResponse, which copies the status code
 * and then either the body or the error text. enqueue stores the callback in mCallback, and
 * cancel() later uses it to report onCancel.
 */
package cn.aldevia.sdk.v5.base;

import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpConvertable;
import cn.aldevia.sdk.common.http.HttpException;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * XLinkSDK提供的http请求的控制接口
 */

public class RestHttpRunnable<T> implements HttpRunnable<T> {

    private HttpRequest mRequest = null;
    private HttpCallback<T> mCallback;

    Call<T> mCall;

    /**
     * 构造函数。
     */
    public RestHttpRunnable(Call<T> call) {
        mCall = call;
    }

    /***
     * 设置一个Http请求响应转换的处理接口。
     * RestFul的请求不需要设置Converter，使用Retrofit所提供的相关转换工具即可。
     * @param respConverter （Deprecated）Http请求响应转换的处理接口。
     * @return 不支持链式调用
     */
    @Override
    @Deprecated
    public HttpRunnable<T> setResponseConverter(HttpConvertable<T> respConverter) {
        //RESTful不需要设置
        return null;
    }

    /**
     * 执行Http请求并等待返回。
     *
     * @return Http请求的结果。可通过{@link HttpResponse#isSuccessful()} 判断是否请求成功。{@link HttpResponse#getError()}获取失败信息。
     */
    @Override
    public HttpResponse<T> execute() {
        HttpResponse<T> response = new HttpResponse<>(mRequest);
        try {
            // Blocks until the server answers; a second execution of the same Call, a cancel from
            // another thread, a network error and an unreadable error body all end in the catch
            // below instead of reaching the caller.
            Response<T> retRep = mCall.execute();
            handleResponse(response, retRep);
        } catch (Exception e) {
            response.setError(new HttpException(e));
        }
        return response;
    }

    /**
     * 执行一个Http请求并通过回调接口返回。
     *
     * @param callback 回调接口
     */
    @Override
    public void enqueue(final HttpCallback<T> callback) {
        // Stored before enqueueing so cancel() can report onCancel while the request is still in
        // flight; unlike execute(), an exception thrown by mCall.enqueue, such as on a second
        // enqueue, reaches the caller.
        mCallback = callback;
        mCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (mCallback != null) {
                    HttpResponse<T> httpResponse = new HttpResponse<>(mRequest);
                    try {
                        handleResponse(httpResponse, response);
                    } catch (Exception error) {
                        httpResponse.setError(new HttpException(error));
                    }
                    // The choice between onSuccess and onError follows the HTTP status alone: a
                    // 2xx reply goes to onSuccess, and a non-2xx reply goes to onError with the
                    // error text read from its body.
                    if (response.isSuccessful()) {
                        mCallback.onSuccess(RestHttpRunnable.this, httpResponse);
                    } else {
                        mCallback.onError(RestHttpRunnable.this, httpResponse, httpResponse.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached for transport failures, and Retrofit also reports a cancelled call here,
                // so a cancelled enqueue may get onError from this path besides onCancel from
                // cancel().
                if (mCallback != null) {
                    HttpResponse<T> httpResponse = new HttpResponse<>(mRequest);
                    httpResponse.setError(new HttpException(t));
                    mCallback.onError(RestHttpRunnable.this, httpResponse, httpResponse.getError());
                }

            }
        });
    }

    /**
     * 取消Http请求。
     */
    @Override
    public void cancel() {
        // Once the call is cancelled, later cancel() calls skip this block, so onCancel is
        // normally reported once; after a plain execute() mCallback is null and no callback fires.
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
            if (mCallback != null) {
                mCallback.onCancel(this, mRequest);
            }
        }
    }

    /**
     * 判断一个Http请求是否已被执行。
     *
     * @return 被执行过，返回true。其他情况返回false。
     */
    @Override
    public boolean isExecuted() {
        // Equivalent to mCall != null && mCall.isExecuted(), so a missing call counts as not
        // executed.
        return !(mCall == null || !mCall.isExecuted());
    }

    /**
     * 判断一个Http请求是否已被取消。
     *
     * @return 已取消，返回true。其他情况返回false。
     */
    @Override
    public boolean isCanceled() {
        return !(mCall == null || !mCall.isCanceled());
    }

    @Override
    public HttpCallback<T> getCallback() {
        return mCallback;
    }

    /**
     * 获取此请求
     * @deprecated 代码实现当中没有对mRequest进行赋值
     */
    @Override
    @Deprecated
    public HttpRequest getRequest() {
        return mRequest;
    }

    private void handleResponse(HttpResponse<T> response, Response<T> retRep) throws IOException {
        response.setCode(retRep.code());

        if (retRep.isSuccessful()) {
            //请求成功的话，这里会产生数据
            response.setBody(retRep.body());
        } else {
            //错误消息
            ResponseBody errBody = retRep.errorBody();
            // string() reads the whole error body and closes it; an IOException from that read
            // goes up to both callers, which record it as the response error.
            if (errBody != null) {
                response.setError(new HttpException(errBody.string()));
            }
        }
    }

}
