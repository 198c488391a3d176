/*
 * Shares one OkHttpClient with 15-second timeouts and one Moshi-backed Retrofit bound to
 * Const.URL.BASE, and caches one service proxy per interface class. create builds the Retrofit on
 * first use under a lock. resetUrl drops both the Retrofit and the cached proxies so that the next
 * create reads the base URL again; the client itself is kept.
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
 * Retrofit 构造辅助类
 */
object RetrofitHelper {

    const val DEFAULT_TIMEOUT = 15L

    private var retrofit: Retrofit? = null

    private val okHttpClient: OkHttpClient by lazy {
        // HeaderInterceptor is added as a network interceptor, so it runs on every network
        // attempt, including retries and redirects. The log interceptor runs once per call.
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

    private fun buildRetrofit(): Retrofit {
        // This is reached only from inside the synchronized block in create, which prevents two
        // threads from each building their own instance.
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

    private val providerMap = ConcurrentHashMap<Class<*>, Any?>()

    fun <P> create(service: Class<P>): P {
        // The check is repeated inside the lock so that two threads missing at the same moment
        // still build only one proxy.
        if (!providerMap.containsKey(service)) {
            synchronized(this) {
                if (!providerMap.containsKey(service)) {
                    val p = buildRetrofit().create(service)
                    providerMap[service] = p
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return providerMap[service] as P
    }


    fun resetUrl() {
        synchronized(this) {
            retrofit = null
            providerMap.clear()
        }
    }
}
