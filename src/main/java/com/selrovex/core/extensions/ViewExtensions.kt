package com.selrovex.core.extensions

import android.view.View
import android.view.animation.AlphaAnimation

fun View.fadeIn(durationMillis: Long = 500) {
    // Ends a held fadeOut, which would otherwise keep the view transparent.
    this.clearAnimation()
    // Alpha is reset to 0 at once, so every fade starts fully transparent.
    this.animate().alpha(0f).setDuration(0).start()
    this.animate().alpha(1f).setDuration(durationMillis).start()
}

fun View.fadeOut(durationMillis: Long = 250) {
    val anim = AlphaAnimation(1f, 0.0f)
    anim.duration = durationMillis
    // Holds the faded state after the animation ends.
    anim.fillAfter = true
    this.startAnimation(anim)
}
