/*
 * Resolves a color resource to a color int using ContextCompat and the held Context.
 */
package com.selrovex.app.helper

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorHelper(private val context: Context) {
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }
}
