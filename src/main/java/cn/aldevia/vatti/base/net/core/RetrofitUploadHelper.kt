/*
 * Upload counterpart of RetrofitHelper, with two OkHttpClients using 60-second timeouts, all bound
 * to Const.URL.BASE. One backs a Moshi Retrofit for ordinary upload calls; the other backs a
 * Retrofit without a converter for streaming calls. Proxies of both kinds are cached in one map
 * keyed by interface name, with a _streaming suffix for the converter-less kind, so one interface
 * can have both. Lookups use double-checked locking on this object. resetUrl clears the map and
 * the Moshi Retrofit together so that later calls read the base URL again.
 */
package cn.aldevia.vatti.base.net.core

import cn.aldevia.vatti.Const
import cn.aldevia.vatti.base.net.interceptor.HeaderInterceptor
import cn.aldevia.vatti.base.net.interceptor.SimpleHttpLogInterceptor
import cn.aldevia.vatti.base.net.json.JsonUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 上传/下载专用 Retrofit 构造辅助类
 *
 * 与 [RetrofitHelper] 的区别：
 *  - 超时时间为 60s
 *  - okHttpClient 不设置本地 Cache
 *  - 提供不带 JSON 转换器的流式 Retrofit
 */
object RetrofitUploadHelper {

    const val DEFAULT_TIMEOUT = 60L

    private var retrofit: Retrofit? = null

    /**
     * 上传专用 OkHttpClient：超时 60s，无缓存
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .also { builder ->
                builder.addNetworkInterceptor(HeaderInterceptor())
                builder.addInterceptor(SimpleHttpLogInterceptor())
                builder.cache(null)
            }
            .build()
    }

    /**
     * 流式请求专用 OkHttpClient：无日志拦截器，无缓存
     */
    private val okHttpClient2: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .also { builder ->
                builder.addNetworkInterceptor(HeaderInterceptor(false))
                builder.cache(null)
            }
            .build()
    }

    private fun buildRetrofit(): Retrofit {
        if (retrofit == null) {
            val moshi = JsonUtils.buildMoshi()
            retrofit = Retrofit.Builder()
                .baseUrl(Const.URL.BASE)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }
        return retrofit!!
    }

    /**
     * This is not kept in a field: a new instance is made on each cache miss in
     * createForStreaming, so once per interface until resetUrl. Without a converter, service
     * methods can use only types Retrofit handles by itself, such as ResponseBody.
     */
    private fun buildStreamingRetrofit(): Retrofit {
        // 流式请求不使用 JSON Converter
        return Retrofit.Builder()
            .baseUrl(Const.URL.BASE)
            .client(okHttpClient2)
            .build()
    }

    private val providerMap = ConcurrentHashMap<String, Any?>()

    /**
     * 创建上传接口代理
     */
    fun <P> create(service: Class<P>): P {
        // Keys are class names rather than Class objects as in RetrofitHelper, which lets the
        // streaming variant share the same map under a different string.
        val key = service.name
        if (!providerMap.containsKey(key)) {
            synchronized(this) {
                if (!providerMap.containsKey(key)) {
                    val p = buildRetrofit().create(service)
                    providerMap[key] = p
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return providerMap[key] as P
    }

    /**
     * 创建流式接口代理（无 JSON 转换器），以 "_streaming" 后缀单独缓存
     */
    fun <P> createForStreaming(service: Class<P>): P {
        val key = service.name + "_streaming"
        if (!providerMap.containsKey(key)) {
            synchronized(this) {
                if (!providerMap.containsKey(key)) {
                    val p = buildStreamingRetrofit().create(service)
                    providerMap[key] = p
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return providerMap[key] as P
    }

    /**
     * Streaming proxies are cleared too, so both kinds are rebuilt against the current base URL on
     * their next request.
     */
    fun resetUrl() {
        synchronized(this) {
            retrofit = null
            providerMap.clear()
        }
    }
}
