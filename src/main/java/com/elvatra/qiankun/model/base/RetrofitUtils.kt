/*
 * Builds one shared Retrofit setup from a JSON config file. The base URL comes from the config
 * section that matches the current environment. The OkHttp client adds header-driven caching,
 * token authentication, extra headers and logging, and Retrofit combines both with Gson
 * conversion. All three are lazy, so the config is read only when first needed; retrofit pulls in
 * client, which pulls in baseUrl.
 */
package com.elvatra.qiankun.model.base

import androidx.core.net.toUri
import androidx.core.content.ContextCompat
import com.huawei.business.basebiz.IvcsEnv
import com.elvatra.qiankun.network.frame.interceptor.Cache
import app.core.AppHolder
import app.core.CacheControlResult as CacheConfig
import app.core.CacheInterceptor
import com.elvatra.ads.qiankun.userservice.GsonHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import app.core.IASSDKManager as IvcsEnvHolder
import app.core.Logger2
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit.Builder as RetrofitBuilder
import app.core.createBuilder
import retrofit2.converter.gson.GsonConverterFactory
import app.core.ArrayUtils2
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

object RetrofitUtils {
    /**
     * A missing section or a missing baseUrl key yields an empty string, while malformed JSON
     * makes JSONObject throw.
     */
    val baseUrl: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val json = ArrayUtils2.readConfigText(AppHolder.mApplication)
        // The config holds one section per environment
        val config = when (IvcsEnvHolder.ivcsEnv) {
            IvcsEnv.GAMMA -> {
                JSONObject(json).optJSONObject("gamma")
            }

            IvcsEnv.PRODUCT -> {
                JSONObject(json).optJSONObject("pre")
            }

            else -> {
                JSONObject(json).optJSONObject("comm")
            }
        }
        config?.optString("baseUrl") ?: ""
    }

    val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val builder = AppHolder.mApplication
            .createBuilder(baseUrl.toUri().host + ".crt", baseUrl)
            .newBuilder()
            .addInterceptor(CacheInterceptor { request, response ->
                val cache = (request as Request).headers("X-Cache-Control")

                CacheConfig(
                    when {
                        cache.contains("onlyIfCached") -> Cache.CACHE_FIRST
                        cache.contains("cached") -> Cache.CACHED
                        cache.contains("onlyWrite") -> Cache.CACHE_WRITE
                        else -> Cache.NONE
                    }, request.header("X-Cache-Unique-Suffix"),
                    request.header("X-Cache-TTL")
                )
            })
            .authenticator(TokenManager)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor { message ->
                Logger2.log("HttpLoggingInterceptor", message)
            }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
        builder.build()
    }

    private val retrofit: retrofit2.Retrofit by lazy {
        // Callbacks are delivered on the main thread.
        RetrofitBuilder()
            .callbackExecutor(ContextCompat.getMainExecutor(AppHolder.mApplication))
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .baseUrl(baseUrl)
            .client(client)
            .build()
    }

    fun <T> createProxy(service: Class<T>): T {
        return retrofit.create(service)
    }
}
