/*
 * Retrofit calls take full URLs and return raw bodies; the download streams rather than buffering.
 */
package com.zeus.cleanking.net

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @Streaming
    @GET
    suspend fun downloadFileUrl(@Url fileUrl: String): ResponseBody

    @GET
    suspend fun getNetIp(@Url url: String): ResponseBody

}
