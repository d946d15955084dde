package com.torteren.tymoveliveproject.util

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Plain HTTP calls outside the app's backend (the WeChat OAuth token and user info). The request
 * runs on OkHttp's threads; the [ResultListener] is called back on the main thread.
 */
object OkHttp3Utils {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * GETs [url] with [params] as the query string. A 2xx answer hands its body to
     * [ResultListener.onSucess]; a bad url, a network error or any other status goes to
     * [ResultListener.onFailure].
     */
    @JvmStatic
    fun sendGetRequest(url: String, params: Map<String, String>?, listener: ResultListener) {
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            mainHandler.post { listener.onFailure("bad url: $url") }
            return
        }
        val builder = httpUrl.newBuilder()
        params?.forEach { (key, value) -> builder.addQueryParameter(key, value) }
        val request = Request.Builder().url(builder.build()).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val message = e.message ?: e.toString()
                mainHandler.post { listener.onFailure(message) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string() ?: ""
                    if (it.isSuccessful) {
                        mainHandler.post { listener.onSucess(body) }
                    } else {
                        val message = "HTTP ${it.code}"
                        mainHandler.post { listener.onFailure(message) }
                    }
                }
            }
        })
    }
}
