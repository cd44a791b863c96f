/*
 * Singleton repository that exposes ApiService calls as cold flows run on the IO dispatcher, with
 * the API and the shared OkHttpClient injected into fields.
 */
package com.zeus.cleanking.net

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class ApiRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: ApiService

    @Inject
    lateinit var mHttpClient: OkHttpClient

    fun clearNet() {
        // Cancels every queued and running call on the shared client, including calls made by
        // other users of that same instance.
        mHttpClient.dispatcher.cancelAll()
    }

    suspend fun downloadFileUrl() = flowRequest {
        emit(mApi.downloadFileUrl("https://36d996a883650317d49a27c5efafbdce.dlied1.cdntips.net/imtt.dd.qq" +
                ".com/16891/apk/355F3D0637274366E1AA30AF7AF68056.apk" +
                "?mkey=6128a14a0150b526&f=5807&fsname=com.ss" +
                ".android.article.news_8.3.9_8390.apk&csr=1bbd&cip=203.0" +
                ".113.1&proto=https"))
    }

    suspend fun getNetIp() = flowRequest {
        emit(mApi.getNetIp("https://pv.sohu.com/cityjson?ie=utf-8"))
    }

}
