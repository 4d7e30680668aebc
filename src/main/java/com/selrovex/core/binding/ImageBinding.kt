/*
 * Binding adapters that load an image string into an ImageView through Glide. loadImage and
 * loadCornerImage share one path. They skip null or blank input and collect bitmap transformations
 * from the flags. The value is then loaded as a resource id if it parses as an integer, as a Uri
 * if it starts with "content", or otherwise as the raw string. The same string also selects the
 * placeholder and the disk cache strategy.
 */
package com.selrovex.core.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selrovex.core.R
import com.selrovex.core.config.GlideApp
import com.selrovex.core.util.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * requireAll = false lets a layout set any subset of these attributes. Unset Boolean parameters
 * arrive as false and unset nullable ones as null.
 */
@BindingAdapter(
    requireAll = false,
    value = ["imageUrl", "circleCrop", "blur", "grayscale", "roundingCorners", "strokeColor", "strokeWidth"],
)
fun loadImage(
    imageView: ImageView,
    imageUrl: String?,
    circleCrop: Boolean,
    blur: Boolean,
    graysacle: Boolean,
    roundingCorners: Float?,
    strokeColor: Int?,
    strokeWidth: Float?,
) {
    imageUrl?.run {
        if (isNotBlank()) {
            // Glide applies the transformations in insertion order, so grayscale runs before any
            // cropping, and the blur with its dark overlay runs last.
            val transformations = ArrayList<Transformation<Bitmap>>()
            if (graysacle) {
                transformations.add(GrayscaleTransformation())
            }

            if (circleCrop) {
                transformations.add(CircleCrop())
            }

            // CenterCrop first fills the view's bounds so the rounding lands on the visible edges.
            // The radius is truncated to whole pixels, so 12.7 becomes 12.
            if (roundingCorners != null) {
                transformations.run {
                    add(CenterCrop())
                    add(RoundedCorners(roundingCorners.toInt()))
                }
            }

            // Passes strokeColor with roundingCorners and strokeWidth each truncated to int,
            // falling back to 0 when unset. A stroke can therefore be requested with or without
            // rounded corners.
            if (strokeColor != null) {
                transformations.add(
                    RoundedCornersTransformation(
                        imageView.context, roundingCorners?.toInt() ?: 0, 0, strokeColor, strokeWidth?.toInt() ?: 0,
                    ),
                )
            }

            if (blur) {
                transformations.run {
                    // Blurs with radius 25 and sampling 3, then lays black at alpha 150 of 255
                    // over the result to darken it.
                    add(BlurTransformation(25, 3))
                    add(ColorFilterTransformation(Color.argb(150, 0, 0, 0)))
                }
            }

            var requestOptions = RequestOptions()

            // With no transformations, the default options are kept as they are.
            if (transformations.isNotEmpty()) requestOptions =
                requestOptions.transform(*transformations.toTypedArray())

            GlideApp.with(imageView)
                .load(toIntOrNull() ?: when {
                    startsWith("content", true) -> Uri.parse(this)
                    else -> this
                })
                .apply(requestOptions)
                .run {
                    // Any string containing "/avatars/" gets the avatar placeholder; every other
                    // string gets the post placeholder.
                    if (imageUrl.contains("/avatars/")) {
                        placeholder(R.drawable.img_avatar)
                    } else {
                        placeholder(R.drawable.post_placeholder)
                    }
                }
                .run {
                    when {
                        // Resource ids and content Uris skip disk caching entirely. Other strings
                        // cache only the fetched source data, not the transformed result.
                        imageUrl.toIntOrNull() != null || imageUrl.startsWith("content", true) ->
                            diskCacheStrategy(DiskCacheStrategy.NONE)
                        else -> diskCacheStrategy(DiskCacheStrategy.DATA)
                    }
                }
                .dontAnimate()
                .into(imageView)
        }
    }
}

@BindingAdapter(
    requireAll = false,
    value = ["imageUrl", "circleCrop", "topLeft", "topRight", "bottomLeft", "bottomRight"],
)
/**
 * Same load path as loadImage, but each corner gets its own radius.
 */
fun loadCornerImage(
    imageView: ImageView,
    imageUrl: String?,
    circleCrop: Boolean,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
) {
    imageUrl?.run {
        if (isNotBlank()) {
            val transformations = ArrayList<Transformation<Bitmap>>()

            if (circleCrop) {
                transformations.add(CircleCrop())
            }

            // CenterCrop and per-corner rounding are applied on every call; unset corner radii
            // arrive as 0f, which leaves those corners square.
            transformations.run {
                add(CenterCrop())
                add(GranularRoundedCorners(topLeft, topRight, bottomLeft, bottomRight))
            }

            var requestOptions = RequestOptions()

            if (transformations.isNotEmpty()) requestOptions =
                requestOptions.transform(*transformations.toTypedArray())

            GlideApp.with(imageView)
                .load(toIntOrNull() ?: when {
                    startsWith("content", true) -> Uri.parse(this)
                    else -> this
                })
                .apply(requestOptions)
                .run {
                    // The placeholder is chosen by the "/avatars/" substring, the same rule
                    // loadImage uses.
                    if (imageUrl.contains("/avatars/")) {
                        placeholder(R.drawable.img_avatar)
                    } else {
                        placeholder(R.drawable.post_placeholder)
                    }
                }
                .run {
                    when {
                        // The caching rule matches loadImage: resource ids and content Uris get
                        // NONE, and other strings get DATA.
                        imageUrl.toIntOrNull() != null || imageUrl.startsWith("content", true) ->
                            diskCacheStrategy(DiskCacheStrategy.NONE)
                        else -> diskCacheStrategy(DiskCacheStrategy.DATA)
                    }
                }
                .dontAnimate()
                .into(imageView)
        }
    }
}

/**
 * Sets the given Drawable directly, with no Glide request, placeholder or transformation.
 */
@BindingAdapter("showDrawable")
fun showDrawable(imageView: AppCompatImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}
