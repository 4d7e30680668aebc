/*
 * Builds the Koin wiring for network access: one OkHttpClient singleton, created from a
 * SharedPreferences resolved from the graph, feeds one Retrofit ApiService singleton that uses
 * Moshi for JSON and RxJava2 for call results. The client's interceptor stamps each request with
 * fixed headers and an Authorization value read from preferences when the request is sent, so a
 * key stored after startup takes effect on the next call. createWebService repeats the same
 * Retrofit setup for any interface type.
 */
package com.selrovex.app.di

import android.content.SharedPreferences
import com.selrovex.app.api.ApiService
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

val remoteDatasourceModule = module {
    single { 
        createOkHttpClient(get())
    }
    single {
        // Resolves the singleton above, so ApiService shares its interceptor and timeouts.
        val okHttpClient: OkHttpClient = get()
        Retrofit.Builder().apply {
            baseUrl("https://api.sample-host.example/api/")
            client(okHttpClient)
            addConverterFactory(MoshiConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build().create(ApiService::class.java)
    }
}

fun createOkHttpClient(pref:SharedPreferences): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .header("X-Requested-With", "XMLHttpRequest")
                    .header("platform", "android")
                    .header("Authorization", pref.getString("AUTH_KEY", "")!!)
                    .build()
            )
        }
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(20, TimeUnit.SECONDS)
        .build()
}

inline fun <reified T> createWebService(okHttpClient: OkHttpClient): T {
    return Retrofit.Builder().apply {
        baseUrl("https://api.sample-host.example/api/")
        client(okHttpClient)
        addConverterFactory(MoshiConverterFactory.create())
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }.build().create<T>(T::class.java)
}
