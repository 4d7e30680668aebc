/*
 * Loads an image into an ImageView with Glide from a string that may be a web URL, a content URI
 * or a numeric resource id. Optional flags build a list of bitmap transformations, applied in the
 * order they were added. The path picks a placeholder, and only plain URLs keep their fetched data
 * in the disk cache.
 */
package com.selrovex.app.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selrovex.app.R
import com.selrovex.app.config.GlideApp
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

@BindingAdapter(
    value = [
        "imageUrl",
        "circleCrop",
        "blur",
        "grayscale",
        "roundingCorners"
    ],
    requireAll = false
)
fun loadImage(
    imageView: ImageView,
    imageUrl: String?,
    circleCrop: Boolean,
    blur: Boolean,
    graysacle: Boolean,
    roundingCorners: Float?
) {
    // Null or blank input returns without touching the view, so any image already shown stays.
    if (!imageUrl.isNullOrBlank()) {

        val transformations = mutableListOf<Transformation<Bitmap>>()

        if (graysacle)
            transformations += GrayscaleTransformation()

        if (circleCrop)
            transformations += CircleCrop()

        // Any non-null radius, even 0, adds a centre crop before rounding. For example, 12.7f
        // becomes a 12 px radius.
        if (roundingCorners != null) {
            transformations += CenterCrop()
            transformations += RoundedCorners(roundingCorners.toInt())
        }

        if (blur) {
            // Blur is added last. It is followed by a black overlay at alpha 150 of 255 that
            // darkens the blurred result.
            transformations += BlurTransformation(25, 3)
            transformations += ColorFilterTransformation(Color.argb(150, 0, 0, 0))
        }

        val options = RequestOptions().apply {
            if (transformations.isNotEmpty()) {
                transform(*transformations.toTypedArray())
            }
        }

        // A string that parses as an Int, such as "42", is loaded as a resource id. A string
        // starting with "content" in any letter case becomes a Uri, and any other string is passed
        // through as is.
        val data: Any? = imageUrl.toIntOrNull() ?: if (imageUrl.startsWith("content", true))
            Uri.parse(imageUrl)
        else
            imageUrl

        var request = GlideApp.with(imageView).load(data)
            .apply(options)


        // Placeholders are chosen by substring matches on the raw string. Post and radio station
        // paths share one placeholder, and avatar paths get another.
        request = when {
            imageUrl.contains("/posts/") || imageUrl.contains("/radio_stations/") -> {
                request.placeholder(R.drawable.post_placeholder)
            }
            imageUrl.contains("/avatars/") -> {
                request.placeholder(R.drawable.img_avatar)
            }
            else -> {
                request
            }
        }

        // Resource ids and content URIs skip the disk cache. Other sources cache only the original
        // fetched data.
        request = if (imageUrl.toIntOrNull() == null && !imageUrl.startsWith("content", true))
            request.diskCacheStrategy(DiskCacheStrategy.DATA)
        else
            request.diskCacheStrategy(DiskCacheStrategy.NONE)

        request.dontAnimate().into(imageView)
    }
}
