package com.selrovex.core.util

import android.app.Activity
import com.selrovex.core.R

/** Applies the app's theme; called before an activity sets its content. */
fun setAppTheme(activity: Activity) {
    activity.setTheme(R.style.AppTheme)
}
