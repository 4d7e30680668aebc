/*
 * Routes Glide's image downloads for GlideUrl models through an OkHttp client with custom
 * timeouts. Glide finds this module through the @GlideModule annotation and calls
 * registerComponents once while building its registry.
 */
package com.selrovex.core.config

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

@GlideModule
class VusicLibraryGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // A connection attempt may take up to 20 seconds, and each read or write up to 30 seconds,
        // before the request fails.
        val client = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build()
        // replace, unlike append, drops the GlideUrl-to-InputStream loaders registered earlier, so
        // every such fetch uses this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
