package com.selrovex.core.config

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. It makes Glide's annotation processor generate GlideApp (and
 * GlideRequest) in this package and pulls in VusicLibraryGlideModule's OkHttp loader.
 */
@GlideModule
class SelrovexAppGlideModule : AppGlideModule() {
    // All modules are annotated, so the AndroidManifest needs no scanning for old-style modules.
    override fun isManifestParsingEnabled(): Boolean = false
}
