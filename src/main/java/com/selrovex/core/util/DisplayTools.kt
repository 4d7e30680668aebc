/*
 * Reads the default display's size from the window manager and maps an activity's configuration
 * orientation onto the local Orientation enum. A null activity, or an orientation outside the
 * three handled constants, yields UNKNOWN, so callers can tell a missing activity from the
 * platform reporting UNDEFINED.
 */
package com.selrovex.core.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

object DisplayTools {
    fun getDisplaySize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as (WindowManager)
        val display = windowManager.defaultDisplay
        val size = Point()
        // getSize fills the Point in place, with width in x and height in y.
        display.getSize(size)
        return size
    }

    fun getDisplayOrientation(activity: Activity?): Orientation {
        if (activity != null) {
            val orientation = activity.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return Orientation.LANDSCAPE
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                return Orientation.PORTRAIT
            } else if (orientation == Configuration.ORIENTATION_UNDEFINED) {
                return Orientation.UNDEFINED
            }
        }
        return Orientation.UNKNOWN
    }

    enum class Orientation constructor(private val tag: Int) {
        UNKNOWN(-1),
        UNDEFINED(0),
        PORTRAIT(1),
        LANDSCAPE(2)
    }

}
