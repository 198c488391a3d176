/*
 * Builds one Retrofit when constructed and creates service interfaces from it. The no-argument
 * form depends on RetrofitBuilder.setBaseUrl having run already.
 */
package cn.belreren.base.net.rx;

import retrofit2.Retrofit;

/**
 * 创建接口服务：默认使用 BaseApplication.init 设置的服务器地址，也可指定地址
 */
public class RetrofitManager {
    private final Retrofit retrofit;

    public RetrofitManager() {
        this(RetrofitBuilder.getInstance().getBaseUrl());
    }

    public RetrofitManager(String baseUrl) {
        retrofit = RetrofitBuilder.getInstance().build(baseUrl);
    }

    /**
     * Each call returns a new proxy for the service interface, backed by the same Retrofit.
     */
    public <T> T getDefaultClient(Class<T> service) {
        return retrofit.create(service);
    }
}
