package com.selrovex.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of the image with [radius] (in pixels), leaving [margin] pixels transparent
 * on every side, and draws a [strokeWidth] pixels wide border of [strokeColor] along the rounded
 * edge. A stroke width of 0 draws no border.
 */
class RoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val strokeColor: Int,
    private val strokeWidth: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()

        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(
            RectF(margin.toFloat(), margin.toFloat(), right, bottom),
            radius.toFloat(), radius.toFloat(), imagePaint,
        )

        if (strokeWidth > 0) {
            // The stroke is centred on its path, so the path lies half a stroke inside the image
            // edge and its corners are rounded by half a stroke less.
            val half = strokeWidth / 2f
            val strokeRadius = (radius - half).coerceAtLeast(0f)
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = strokeColor
                this.strokeWidth = this@RoundedCornersTransformation.strokeWidth.toFloat()
            }
            canvas.drawRoundRect(
                RectF(margin + half, margin + half, right - half, bottom - half),
                strokeRadius, strokeRadius, strokePaint,
            )
        }
        canvas.setBitmap(null)
        return bitmap
    }

    override fun toString(): String =
        "RoundedCornersTransformation(radius=$radius, margin=$margin, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation &&
            other.radius == radius &&
            other.margin == margin &&
            other.strokeColor == strokeColor &&
            other.strokeWidth == strokeWidth

    override fun hashCode(): Int =
        ID.hashCode() + radius * 1000000 + margin * 10000 + strokeWidth * 100 + strokeColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$strokeColor$strokeWidth".toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.selrovex.core.util.RoundedCornersTransformation.1"
    }
}
