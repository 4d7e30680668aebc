// Stand-in for the com.livefront.bridge library (not served by Maven Central): the handler the app
// registers with Bridge.initialize, which writes a target's state into a Bundle and reads it back.
package com.livefront.bridge

import android.os.Bundle

interface SavedStateHandler {
    fun saveInstanceState(target: Any, state: Bundle)

    fun restoreInstanceState(target: Any, state: Bundle?)
}
