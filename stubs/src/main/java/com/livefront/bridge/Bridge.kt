// Stand-in for the com.livefront.bridge library (not served by Maven Central): keeps the handler the
// app registers and hands every save and restore of a screen's state to it.
package com.livefront.bridge

import android.content.Context
import android.os.Bundle

object Bridge {
    private var handler: SavedStateHandler? = null

    @JvmStatic
    fun initialize(context: Context, savedStateHandler: SavedStateHandler) {
        handler = savedStateHandler
    }

    @JvmStatic
    fun saveInstanceState(target: Any, state: Bundle) {
        checkNotNull(handler) { "Bridge.initialize was not called" }.saveInstanceState(target, state)
    }

    @JvmStatic
    fun restoreInstanceState(target: Any, state: Bundle?) {
        checkNotNull(handler) { "Bridge.initialize was not called" }.restoreInstanceState(target, state)
    }
}
