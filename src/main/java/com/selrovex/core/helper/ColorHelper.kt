/*
 * Resolves color resource ids to color ints through the held context.
 */
package com.selrovex.core.helper

import android.content.Context
import androidx.core.content.ContextCompat

class ColorHelper(private val context: Context) {
    fun getColor(id: Int) = ContextCompat.getColor(context, id)
}
