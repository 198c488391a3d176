/*
 * Process-wide singleton that holds the default base URL and one OkHttpClient with 30-second
 * connect, read and write timeouts plus HeaderInterceptor. build makes a new Retrofit on each
 * call, but every one of them shares that client. setBaseUrl must run before any caller relies on
 * getBaseUrl, as RetrofitManager's no-argument constructor does.
 */
package cn.belreren.base.net.rx;

import cn.aldevia.vatti.base.net.interceptor.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局 Retrofit 配置：默认服务器地址（BaseApplication.init 设置）与共用的 OkHttpClient
 */
public class RetrofitBuilder {
    private static final RetrofitBuilder INSTANCE = new RetrofitBuilder();
    /**
     * In seconds, as the TimeUnit.SECONDS calls below use it.
     */
    private static final int TIME_OUT = 30;

    private String baseUrl;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            // The app's version, the request's sign and the signed-in user's accessToken go in the
            // headers, as on the app's other client.
            .addNetworkInterceptor(new HeaderInterceptor())
            .build();

    /**
     * The private constructor keeps INSTANCE as the only RetrofitBuilder.
     */
    private RetrofitBuilder() {
    }

    public static RetrofitBuilder getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Gson 解析、RxJava2 返回 Observable；请求在 io 线程执行，页面在主线程订阅（以便显示加载框）也不会在主线程访问网络
     */
    public Retrofit build(String baseUrl) {
        // Retrofit's baseUrl rejects a null URL, and a URL with a path must end in "/". A null
        // from an unset getBaseUrl fails here.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
