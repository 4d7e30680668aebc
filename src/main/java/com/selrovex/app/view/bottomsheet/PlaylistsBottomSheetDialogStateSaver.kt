/*
 * Saves and restores the items list of PlaylistsBottomSheetDialog in a Bundle under the key
 * "Items", as an android-state Injector that Bridge calls during save and restore.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `PlaylistsBottomSheetDialog$$StateSaver`<T : PlaylistsBottomSheetDialog> :
    Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelableArrayList(state, "Items", target.items)
    }

    override fun restore(target: T, state: Bundle) {
        // Overwrites items with whatever the Bundle holds under that key.
        target.items = HELPER.getParcelableArrayList(state, "Items")
    }

    companion object {
        /**
         * Empty map, so no custom Bundler is registered.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()

        private val HELPER =
            InjectionHelper(
                "com.selrovex.app.view.bottomsheet.PlaylistsBottomSheetDialog\$\$StateSaver",
                BUNDLERS
            )
    }
}
