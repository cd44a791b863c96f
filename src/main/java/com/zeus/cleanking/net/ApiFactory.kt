/*
 * Hilt module that builds the app's shared networking objects as singletons: one OkHttpClient, a
 * Retrofit on top of it with a Gson converter, the ApiService made from that Retrofit, and an
 * UploadManager. The client runs two interceptors in order: a logging one set to log nothing, then
 * one that can redirect every request to a host named by a system property.
 */
package com.zeus.cleanking.net

import com.qiniu.android.storage.UploadManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiFactory {
    companion object {
        const val MAIN_URL = "http://baidu.com/"
        const val API_HOST_PROPERTY = "cleanking.api.host"
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().run {
        connectTimeout(15000L, TimeUnit.MILLISECONDS)
        readTimeout(20000L, TimeUnit.MILLISECONDS)
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        addInterceptor(loggingInterceptor)
        // The system property API_HOST_PROPERTY ("http://127.0.0.1:8080"), when set, sends every
        // request to that scheme, host and port instead, keeping its path and query.
        addInterceptor { chain ->
            val host = System.getProperty(API_HOST_PROPERTY)?.toHttpUrl()
            val request = chain.request()
            // With the property unset, the request passes through unchanged.
            if (host == null) return@addInterceptor chain.proceed(request)
            // Only the scheme, host and port change; the path, query, headers and body carry over
            // from the original request.
            val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        retryOnConnectionFailure(true)
        build()
    }


    @Provides
    @Singleton
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(MAIN_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideUploadManager(): UploadManager = UploadManager()
}
