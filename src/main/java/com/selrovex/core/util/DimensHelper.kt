/*
 * Convert sp and dp values to raw pixels for the given display metrics; sp also follows the user's
 * font scale.
 */
package com.selrovex.core.util

import android.util.DisplayMetrics
import android.util.TypedValue

fun spToPx(sp: Float, displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
}

fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
}
