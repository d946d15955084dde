package com.torteren.tymoveliveproject.api

import android.content.Context
import com.torteren.tymoveliveproject.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one RetrofitService the app uses. The server address is the string resource
 * base_url (res/values/config.xml), read from the context; it must end with "/".
 *
 * Rx calls hand back the raw ResponseBody; the Gson converter is there for the suspend call
 * (laheiUserList), whose reply is parsed straight into its bean.
 */
class RetrofitHelper private constructor(val baseUrl: String) {

    val server: RetrofitService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitService::class.java)

    companion object {
        @Volatile
        private var instance: RetrofitHelper? = null

        /**
         * The instance is shared; it is built again only when the configured address changes.
         */
        @JvmStatic
        fun getInstance(context: Context): RetrofitHelper {
            val baseUrl = context.getString(R.string.base_url)
            instance?.let { if (it.baseUrl == baseUrl) return it }
            return synchronized(this) {
                instance?.takeIf { it.baseUrl == baseUrl } ?: RetrofitHelper(baseUrl).also { instance = it }
            }
        }
    }
}
